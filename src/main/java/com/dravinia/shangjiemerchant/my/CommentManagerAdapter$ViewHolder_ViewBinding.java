/*
 * Fills the five text views of one comment row holder from its item view and clears them again on
 * unbind.
 */
package com.dravinia.shangjiemerchant.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Fills the comment row holder from rv_comment_item.
 */
public class CommentManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentManagerAdapter.ViewHolder target;

  @UiThread
  public CommentManagerAdapter$ViewHolder_ViewBinding(CommentManagerAdapter.ViewHolder target, View source) {
    // Each lookup throws with the field name if rv_comment_item lacks the id or holds another view
    // type, so the holder fails at creation rather than during binding.
    this.target = target;

    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'mTvReplyContent'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentManagerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared first. No listeners are registered here, so
    // clearing the fields is all there is to undo.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvReplyContent = null;
    target.mTvReply = null;
  }
}
