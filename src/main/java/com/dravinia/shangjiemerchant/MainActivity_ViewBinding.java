/*
 * Connects MainActivity's tab bar and pager fields to their views. No listeners are attached here,
 * so unbind only has to null the two fields.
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
 * Binds the tab bar and the pager of the main screen.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the activity's whole view tree, so both ids resolve wherever
    // they sit in the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mTabLayoutMain = Utils.findRequiredViewAsType(source, R.id.tabLayout_main, "field 'mTabLayoutMain'", TabLayout.class);
    target.mViewPagerMain = Utils.findRequiredViewAsType(source, R.id.viewPager_main, "field 'mViewPagerMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target first makes unbind one-shot, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutMain = null;
    target.mViewPagerMain = null;
  }
}
