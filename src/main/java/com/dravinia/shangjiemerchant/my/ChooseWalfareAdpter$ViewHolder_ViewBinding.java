/*
 * Binds a ChooseWalfareAdpter row's text view and its plain mVW view, then releases both on
 * unbind; calling unbind a second time throws.
 */
package com.dravinia.shangjiemerchant.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class ChooseWalfareAdpter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseWalfareAdpter.ViewHolder target;

  @UiThread
  public ChooseWalfareAdpter$ViewHolder_ViewBinding(ChooseWalfareAdpter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'mTvItemContent'", TextView.class);
    // mVW is looked up as a plain View, so a view of any type under that id satisfies it.
    target.mVW = Utils.findRequiredView(source, R.id.v_w, "field 'mVW'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWalfareAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemContent = null;
    target.mVW = null;
  }
}
