/*
 * Connects GainRecordActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the two tab layouts to the activity's onViewClicked through
 * DebouncingOnClickListener. The clickable views are also kept here so unbind can detach their
 * listeners; unbind nulls every bound field and can succeed once only.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class GainRecordActivity_ViewBinding implements Unbinder {
  private GainRecordActivity target;

  /**
   * Holds the order-record layout until unbind removes its click listener.
   */
  private View view2131689688;

  /**
   * Holds the payment layout for the same purpose.
   */
  private View view2131689690;

  @UiThread
  public GainRecordActivity_ViewBinding(GainRecordActivity target) {
    // Without an explicit root, views are searched under the window's decor view, which holds the
    // whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GainRecordActivity_ViewBinding(final GainRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOrderGet = Utils.findRequiredViewAsType(source, R.id.tv_order_get, "field 'mTvOrderGet'", TextView.class);
    // Found as a plain View first because the same instance serves as the typed field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.layout_order_record, "field 'mLayoutOrderRecord' and method 'onViewClicked'");
    target.mLayoutOrderRecord = Utils.castView(view, R.id.layout_order_record, "field 'mLayoutOrderRecord'", LinearLayout.class);
    view2131689688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvElseGet = Utils.findRequiredViewAsType(source, R.id.tv_else_get, "field 'mTvElseGet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_payment, "field 'mLayoutPayment' and method 'onViewClicked'");
    target.mLayoutPayment = Utils.castView(view, R.id.layout_payment, "field 'mLayoutPayment'", LinearLayout.class);
    view2131689690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVpMyGainRecord = Utils.findRequiredViewAsType(source, R.id.vp_my_gain_record, "field 'mVpMyGainRecord'", ViewPager.class);
    target.mV1 = Utils.findRequiredView(source, R.id.v1, "field 'mV1'");
    target.mV2 = Utils.findRequiredView(source, R.id.v2, "field 'mV2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GainRecordActivity target = this.target;
    // A second unbind fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderGet = null;
    target.mLayoutOrderRecord = null;
    target.mTvElseGet = null;
    target.mLayoutPayment = null;
    target.mVpMyGainRecord = null;
    target.mV1 = null;
    target.mV2 = null;

    view2131689688.setOnClickListener(null);
    view2131689688 = null;
    view2131689690.setOnClickListener(null);
    view2131689690 = null;
  }
}
