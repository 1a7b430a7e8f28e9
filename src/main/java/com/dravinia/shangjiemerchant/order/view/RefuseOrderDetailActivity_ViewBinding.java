/*
 * Connects RefuseOrderDetailActivity's six TextView fields to views in its layout by resource id
 * and routes clicks on the phone and refund views to onViewClicked. Each lookup is required, so a
 * layout lacking any id makes construction throw. unbind reverses all of it: it nulls the fields,
 * removes both click listeners and refuses a second call.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class RefuseOrderDetailActivity_ViewBinding implements Unbinder {
  private RefuseOrderDetailActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been nulled.
   */
  private View view2131689841;

  private View view2131689775;

  @UiThread
  public RefuseOrderDetailActivity_ViewBinding(RefuseOrderDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuseOrderDetailActivity_ViewBinding(final RefuseOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is not in the layout, Utils throws with this description naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_receive_phone, "field 'mTvReceivePhone' and method 'onViewClicked'");
    target.mTvReceivePhone = Utils.castView(view, R.id.tv_receive_phone, "field 'mTvReceivePhone'", TextView.class);
    view2131689841 = view;
    // The debouncing listener drops a second click that lands before it re-enables itself, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvRefuseOrderType = Utils.findRequiredViewAsType(source, R.id.tv_refuse_order_type, "field 'mTvRefuseOrderType'", TextView.class);
    target.mTvRefuseOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_refuse_order_price, "field 'mTvRefuseOrderPrice'", TextView.class);
    target.mTvRefuseOrderResult = Utils.findRequiredViewAsType(source, R.id.tv_refuse_order_result, "field 'mTvRefuseOrderResult'", TextView.class);
    // Reuses the local view variable; the phone view is already saved in view2131689841.
    view = Utils.findRequiredView(source, R.id.tv_refuse_order, "field 'mTvRefuseOrder' and method 'onViewClicked'");
    target.mTvRefuseOrder = Utils.castView(view, R.id.tv_refuse_order, "field 'mTvRefuseOrder'", TextView.class);
    view2131689775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RefuseOrderDetailActivity target = this.target;
    // The target is cleared before any work, so a second unbind fails at once instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReceivePhone = null;
    target.mTvOrderNo = null;
    target.mTvRefuseOrderType = null;
    target.mTvRefuseOrderPrice = null;
    target.mTvRefuseOrderResult = null;
    target.mTvRefuseOrder = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point.
    view2131689841.setOnClickListener(null);
    view2131689841 = null;
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
  }
}
