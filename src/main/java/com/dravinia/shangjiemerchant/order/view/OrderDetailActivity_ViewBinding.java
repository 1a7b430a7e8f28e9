/*
 * Binds OrderDetailActivity to its detail layout. Every view the screen fills is looked up under
 * the given root and stored in an activity field. Four of them get a debouncing listener that
 * passes the tapped view to the one shared onViewClicked: the handle text, the refuse text, the
 * call icon and the position icon. Those four are also kept privately so unbind can detach their
 * listeners before the binding lets go of the activity.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Binds the order detail views. Call, position, refuse and accept taps go to onViewClicked;
 * doBusiness replaces the last two listeners for new orders.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here marks the binding as already
   * released.
   */
  private OrderDetailActivity target;

  /**
   * The call-phone icon, kept so unbind can remove its listener.
   */
  private View view2131689568;

  /**
   * The get-position icon, kept so unbind can remove its listener.
   */
  private View view2131689573;

  /**
   * The refuse-order text, kept so unbind can remove its listener.
   */
  private View view2131689796;

  /**
   * The order-handle text, kept so unbind can remove its listener.
   */
  private View view2131689774;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the whole window, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the plain View found by id while castView types it
    // for the field and the same View receives the listener.
    View view;
    target.mImgPayLogo = Utils.findRequiredViewAsType(source, R.id.img_pay_logo, "field 'mImgPayLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvPayWays = Utils.findRequiredViewAsType(source, R.id.tv_pay_ways, "field 'mTvPayWays'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'mTvArriveTime'", TextView.class);
    // The description names both the field and the method, so the error for a missing id mentions
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_order_handle, "field 'mTvOrderHandle' and method 'onViewClicked'");
    // castView checks that the found view is a TextView; a layout using another type fails here
    // rather than at first use.
    target.mTvOrderHandle = Utils.castView(view, R.id.tv_order_handle, "field 'mTvOrderHandle'", TextView.class);
    view2131689774 = view;
    // All four listeners call the same onViewClicked with the tapped view, so one handler serves
    // every clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse_order, "field 'mTvRefuseOrder' and method 'onViewClicked'");
    target.mTvRefuseOrder = Utils.castView(view, R.id.tv_refuse_order, "field 'mTvRefuseOrder'", TextView.class);
    view2131689796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_phone, "field 'mImgCallPhone' and method 'onViewClicked'");
    target.mImgCallPhone = Utils.castView(view, R.id.img_call_phone, "field 'mImgCallPhone'", ImageView.class);
    view2131689568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_get_position, "field 'mImgGetPosition' and method 'onViewClicked'");
    target.mImgGetPosition = Utils.castView(view, R.id.img_get_position, "field 'mImgGetPosition'", ImageView.class);
    view2131689573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain fields with no listener. Each is required, so removing any of
    // their ids from the layout breaks binding for the whole screen.
    target.mLayoutBottomOrder = Utils.findRequiredViewAsType(source, R.id.layout_bottom_order, "field 'mLayoutBottomOrder'", LinearLayout.class);
    target.mTvBoxPrice = Utils.findRequiredViewAsType(source, R.id.tv_box_price, "field 'mTvBoxPrice'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutPesisong = Utils.findRequiredViewAsType(source, R.id.layout_pesisong, "field 'layoutPesisong'", LinearLayout.class);
    target.layoutSelfGet = Utils.findRequiredViewAsType(source, R.id.layout_self_get, "field 'layoutSelfGet'", LinearLayout.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUseTimeGet = Utils.findRequiredViewAsType(source, R.id.tv_use_time_get, "field 'tvUseTimeGet'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the field be cleared before the views are, so a repeat call
    // sees null and throws instead of clearing twice.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so code that touches these fields after unbinding gets a
    // NullPointerException.
    target.mImgPayLogo = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mRvGoods = null;
    target.mTvTotalPrice = null;
    target.mTvOrderNo = null;
    target.mTvPayWays = null;
    target.mTvOrderTime = null;
    target.mTvArriveTime = null;
    target.mTvOrderHandle = null;
    target.mTvRefuseOrder = null;
    target.mImgCallPhone = null;
    target.mImgGetPosition = null;
    target.mLayoutBottomOrder = null;
    target.mTvBoxPrice = null;
    target.mTvDiscount = null;
    target.mTvGoodsNum = null;
    target.mTime = null;
    target.mTvPayState = null;
    target.layoutBottom = null;
    target.layoutPesisong = null;
    target.layoutSelfGet = null;
    target.tvUserPhone = null;
    target.tvUseTimeGet = null;
    target.mTvRemarks = null;

    // Setting null removes whichever listener is current, including any set later on the same view
    // such as the ones doBusiness installs. That also drops the anonymous listeners that captured
    // the activity.
    view2131689568.setOnClickListener(null);
    view2131689568 = null;
    view2131689573.setOnClickListener(null);
    view2131689573 = null;
    view2131689796.setOnClickListener(null);
    view2131689796 = null;
    view2131689774.setOnClickListener(null);
    view2131689774 = null;
  }
}
