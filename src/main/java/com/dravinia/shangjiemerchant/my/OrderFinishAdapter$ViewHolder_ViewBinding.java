/*
 * Wires the six TextView fields of an OrderFinishAdapter row holder to the matching views in the
 * row layout, and clears them again in unbind. The constructor fills every field from the source
 * view. unbind nulls them and marks this binding as spent, so a second unbind throws.
 */
package com.dravinia.shangjiemerchant.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class OrderFinishAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderFinishAdapter.ViewHolder target;

  @UiThread
  public OrderFinishAdapter$ViewHolder_ViewBinding(OrderFinishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view is not a TextView, so a layout mismatch fails when the row is created instead of as a
    // null later.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_receive_person, "field 'mTvReceivePerson'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'mTvOrderDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFinishAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as spent even though the
    // holder object lives on.
    this.target = null;

    // Dropping these references lets the row's views be collected while the holder itself is still
    // referenced.
    target.mTvOrderNo = null;
    target.mTvOrderState = null;
    target.mTvReceivePerson = null;
    target.mTvOrderTime = null;
    target.mTvOrderPrice = null;
    target.mTvOrderDetail = null;
  }
}
