/*
 * Connects OrderFragment's order tab bar and its pager to two target fields. No listeners are
 * attached, so unbind only nulls them.
 */
package com.dravinia.shangjiemerchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the order tabs and their pager from fragment_order.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * The fragment's root is passed in explicitly. Both ids must exist under it, or the
   * required-view lookup throws and construction fails.
   */
  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.mTabLayoutOrder = Utils.findRequiredViewAsType(source, R.id.tabLayout_order, "field 'mTabLayoutOrder'", TabLayout.class);
    target.mViewPagerOrder = Utils.findRequiredViewAsType(source, R.id.viewPager_order, "field 'mViewPagerOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutOrder = null;
    target.mViewPagerOrder = null;
  }
}
