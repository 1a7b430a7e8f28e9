/*
 * Fills the three text views of a recharge record holder and clears them on unbind.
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
 * Fills the recharge record holder from rv_my_record_item.
 */
public class RecordScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordScoreAdapter.ViewHolder target;

  @UiThread
  public RecordScoreAdapter$ViewHolder_ViewBinding(RecordScoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView under it, throws at holder creation with the
    // field named in the message.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'mTvOrderDesc'", TextView.class);
    target.mTvAddMoney = Utils.findRequiredViewAsType(source, R.id.tv_add_money, "field 'mTvAddMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordScoreAdapter.ViewHolder target = this.target;
    // Throws if unbind runs twice, because target is cleared before the fields. There are no
    // listeners to detach.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNo = null;
    target.mTvOrderDesc = null;
    target.mTvAddMoney = null;
  }
}
