/*
 * Looks up each view of an order row by resource id and stores it in the matching field of an
 * OrderAdapter.ViewHolder, then clears those fields again in unbind. The constructor fills every
 * field in one pass. unbind may run only once after that, because a second call finds the target
 * already cleared and throws.
 */
package com.dravinia.shangjiemerchant.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws if source has no view with that id or
    // the view is not of the given class, and the quoted field name goes into that error message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
    target.mTvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'mTvReceiveName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mTvRefuseOrder = Utils.findRequiredViewAsType(source, R.id.tv_refuse_order, "field 'mTvRefuseOrder'", TextView.class);
    target.mTvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'mTvOrderDetail'", TextView.class);
    target.mTvOrderHandle = Utils.findRequiredViewAsType(source, R.id.tv_order_handle, "field 'mTvOrderHandle'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mImgLoc = Utils.findRequiredViewAsType(source, R.id.img_loc, "field 'mImgLoc'", ImageView.class);
    // The id tv_call_user is bound as an ImageView, so the layout's view with that id must be an
    // ImageView or a subclass, or the type check throws.
    target.mImgCallUser = Utils.findRequiredViewAsType(source, R.id.tv_call_user, "field 'mImgCallUser'", ImageView.class);
    target.mImgGrotpFlag = Utils.findRequiredViewAsType(source, R.id.img_group_flag, "field 'mImgGrotpFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the holder is released even though this
    // binder object may live on.
    this.target = null;

    target.mTvTime = null;
    target.mTvOrderNum = null;
    target.mTvPayState = null;
    target.mTvReceiveName = null;
    target.mTvAddress = null;
    target.mTvRemarks = null;
    target.mTvRefuseOrder = null;
    target.mTvOrderDetail = null;
    target.mTvOrderHandle = null;
    target.mTvOrderNo = null;
    target.mImgLoc = null;
    target.mImgCallUser = null;
    target.mImgGrotpFlag = null;
  }
}
