/*
 * Fills the job type row holder's label and divider and clears both on unbind.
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
 * Fills the job type row holder from rv_single_item.
 */
public class OfficeNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfficeNameAdapter.ViewHolder target;

  @UiThread
  public OfficeNameAdapter$ViewHolder_ViewBinding(OfficeNameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'mTvItemContent'", TextView.class);
    // The divider is looked up as a plain View, so any view type under this id is accepted.
    target.mVW = Utils.findRequiredView(source, R.id.v_w, "field 'mVW'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeNameAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemContent = null;
    target.mVW = null;
  }
}
