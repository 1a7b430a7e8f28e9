/*
 * Wires the earnings screen: a deposit button, a line chart, and three money texts. The button and
 * all three texts are clickable, and each calls onViewClicked(View), which tells them apart by id.
 * The chart is only looked up. Each clickable view is kept in a private field so unbind can detach
 * its listener after nulling the activity's fields. Binding order differs from unbind order, which
 * does not matter because every view is handled on its own.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binds the earnings screen. The four ids of its @OnClick (btn_deposit, tv_total_price,
 * tv_account_money, tv_today_money) all go to onViewClicked.
 */
public class ShopGainActivity_ViewBinding implements Unbinder {
  private ShopGainActivity target;

  /**
   * These four fields hold the clickable views from binding until unbind and are used for nothing
   * else.
   */
  private View view2131689869;

  private View view2131689679;

  private View view2131689870;

  private View view2131689872;

  @UiThread
  public ShopGainActivity_ViewBinding(ShopGainActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGainActivity_ViewBinding(final ShopGainActivity target, View source) {
    this.target = target;

    View view;
    // The deposit button is debounced, so a quick double tap starts one deposit flow, not two.
    view = Utils.findRequiredView(source, R.id.btn_deposit, "field 'mBtnDeposit' and method 'onViewClicked'");
    target.mBtnDeposit = Utils.castView(view, R.id.btn_deposit, "field 'mBtnDeposit'", Button.class);
    view2131689869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chart gets no listener; filling it with data is the activity's job.
    target.mLineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'mLineView'", LineChartView.class);
    // The money texts are clickable as well as display fields, so the text views double as tap
    // targets.
    view = Utils.findRequiredView(source, R.id.tv_account_money, "field 'mTvAccountMoney' and method 'onViewClicked'");
    target.mTvAccountMoney = Utils.castView(view, R.id.tv_account_money, "field 'mTvAccountMoney'", TextView.class);
    view2131689870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today_money, "field 'mTvTodayMoney' and method 'onViewClicked'");
    target.mTvTodayMoney = Utils.castView(view, R.id.tv_today_money, "field 'mTvTodayMoney'", TextView.class);
    view2131689872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the other texts, but its listener behaves the same. Only the id tells the
    // handler which text was tapped.
    view = Utils.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice' and method 'onViewClicked'");
    // Fails with an exception naming mTvTotalPrice if this id is not a TextView in the layout.
    target.mTvTotalPrice = Utils.castView(view, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view2131689679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference so the fields can be nulled after the target field is dropped.
    ShopGainActivity target = this.target;
    // A second unbind throws here instead of reaching the listener fields, which are null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the five bound fields releases the activity's view references.
    target.mBtnDeposit = null;
    target.mLineView = null;
    target.mTvAccountMoney = null;
    target.mTvTodayMoney = null;
    target.mTvTotalPrice = null;

    // Listeners are removed before each holding field is cleared, since the view is reachable only
    // through that field.
    view2131689869.setOnClickListener(null);
    view2131689869 = null;
    view2131689679.setOnClickListener(null);
    view2131689679 = null;
    view2131689870.setOnClickListener(null);
    view2131689870 = null;
    view2131689872.setOnClickListener(null);
    view2131689872 = null;
  }
}
