/*
 * Fills WithdrawalActivity's tab strip and pager fields from the layout under the given root and
 * clears them again on unbind. Both views are required, so a missing id fails binding at once
 * instead of leaving a null field.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Binds the withdrawal tabs and their pager.
 */
public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // The one-argument form searches the whole window, so it works only after the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    target.mTabLayoutWithdrawal = Utils.findRequiredViewAsType(source, R.id.tabLayout_withdrawal, "field 'mTabLayoutWithdrawal'", TabLayout.class);
    target.mViewPagerWithdrawal = Utils.findRequiredViewAsType(source, R.id.viewPager_withdrawal, "field 'mViewPagerWithdrawal'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutWithdrawal = null;
    target.mViewPagerWithdrawal = null;
  }
}
