/*
 * Butter Knife binding for CommentItemFragment: the constructor finds the two required views in
 * source and assigns them to the fragment's fields, and unbind clears those fields and drops the
 * target.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentItemFragment_ViewBinding implements Unbinder {
  private CommentItemFragment target;

  @UiThread
  public CommentItemFragment_ViewBinding(CommentItemFragment target, View source) {
    this.target = target;

    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mSrComment = Utils.findRequiredViewAsType(source, R.id.sr_comment, "field 'mSrComment'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentItemFragment target = this.target;
    // A second unbind throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvComment = null;
    target.mSrComment = null;
  }
}
