/*
 * Binds ShopScoreActivity's score labels, tab layout and pager by id, and sends clicks on the
 * recharge label to onViewClicked. The recharge view is kept in its own field so that unbind can
 * remove the click listener after clearing the activity's fields. unbind works once per binding.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class ShopScoreActivity_ViewBinding implements Unbinder {
  private ShopScoreActivity target;

  /**
   * Held separately because the activity's own field is nulled in unbind, yet the listener still
   * has to be removed from this view afterwards.
   */
  private View tvScoreRechargeView;

  @UiThread
  public ShopScoreActivity_ViewBinding(ShopScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopScoreActivity_ViewBinding(final ShopScoreActivity target, View source) {
    this.target = target;

    target.mTvUsableScore = Utils.findRequiredViewAsType(source, R.id.tv_usable_score, "field 'mTvUsableScore'", TextView.class);
    View view;
    // The description names both the field and the method, so if the view is missing, the error
    // reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_score_recharge, "field 'mTvScoreRecharge' and method 'onViewClicked'");
    target.mTvScoreRecharge = Utils.castView(view, R.id.tv_score_recharge, "field 'mTvScoreRecharge'", TextView.class);
    tvScoreRechargeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid repeated taps do not each start a new activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mAllScore = Utils.findRequiredViewAsType(source, R.id.all_score, "field 'mAllScore'", TextView.class);
    target.mTabLayoutScoreRecord = Utils.findRequiredViewAsType(source, R.id.tabLayout_score_record, "field 'mTabLayoutScoreRecord'", TabLayout.class);
    target.mViewPagerScoreRecord = Utils.findRequiredViewAsType(source, R.id.viewPager_score_record, "field 'mViewPagerScoreRecord'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUsableScore = null;
    target.mTvScoreRecharge = null;
    target.mAllScore = null;
    target.mTabLayoutScoreRecord = null;
    target.mViewPagerScoreRecord = null;

    // Removing the listener drops its reference to the activity captured in target.
    tvScoreRechargeView.setOnClickListener(null);
    tvScoreRechargeView = null;
  }
}
