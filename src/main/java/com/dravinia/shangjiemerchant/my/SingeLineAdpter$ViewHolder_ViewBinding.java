/*
 * Binds the text view and divider view of a SingeLineAdpter row holder, and nulls both in unbind,
 * which throws if it runs twice.
 */
package com.dravinia.shangjiemerchant.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class SingeLineAdpter$ViewHolder_ViewBinding implements Unbinder {
  private SingeLineAdpter.ViewHolder target;

  @UiThread
  public SingeLineAdpter$ViewHolder_ViewBinding(SingeLineAdpter.ViewHolder target, View source) {
    this.target = target;

    // A missing id fails here with the field name in the message. The divider below is fetched as
    // a plain View without a class check.
    target.mTvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'mTvItemContent'", TextView.class);
    target.mVW = Utils.findRequiredView(source, R.id.v_w, "field 'mVW'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SingeLineAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent for the guard above.
    this.target = null;

    target.mTvItemContent = null;
    target.mVW = null;
  }
}
