/*
 * Wires the payment activity's views. The constructor looks up each required view by id into the
 * activity's fields and attaches click listeners to the two clickable texts. unbind nulls those
 * fields and detaches the listeners.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class BusinessPaymentActivity_ViewBinding implements Unbinder {
  private BusinessPaymentActivity target;

  /**
   * Kept so unbind can remove the click listener from the set-money view.
   */
  private View view2131689676;

  /**
   * Kept so unbind can remove the click listener from the record view.
   */
  private View view2131689673;

  @UiThread
  public BusinessPaymentActivity_ViewBinding(BusinessPaymentActivity target) {
    // With no explicit root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPaymentActivity_ViewBinding(final BusinessPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'mImgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_money, "field 'mTvSetMoney' and method 'onViewClicked'");
    target.mTvSetMoney = Utils.castView(view, R.id.tv_set_money, "field 'mTvSetMoney'", TextView.class);
    view2131689676 = view;
    // The debouncing listener ignores rapid repeat taps and forwards the rest to onViewClicked
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    view2131689673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCurrentMoney = Utils.findRequiredViewAsType(source, R.id.tv_current_money, "field 'mTvCurrentMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPaymentActivity target = this.target;
    // A second unbind fails at once because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCode = null;
    target.mTvSetMoney = null;
    target.mTvTimer = null;
    target.mTvRecord = null;
    target.mTvCurrentMoney = null;

    // Detaching the listeners drops the references they hold to the activity.
    view2131689676.setOnClickListener(null);
    view2131689676 = null;
    view2131689673.setOnClickListener(null);
    view2131689673 = null;
  }
}
