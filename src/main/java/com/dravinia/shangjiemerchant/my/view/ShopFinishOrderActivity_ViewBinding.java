/*
 * Wires three views of ShopFinishOrderActivity, namely the order-number text, the finished-order
 * list and the SmartRefreshLayout around it, by looking each up by id under a source view and
 * casting it to its declared type. unbind clears those fields again and may run only once per
 * binding.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopFinishOrderActivity_ViewBinding implements Unbinder {
  private ShopFinishOrderActivity target;

  @UiThread
  public ShopFinishOrderActivity_ViewBinding(ShopFinishOrderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopFinishOrderActivity_ViewBinding(ShopFinishOrderActivity target, View source) {
    this.target = target;

    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mRvOrderFinish = Utils.findRequiredViewAsType(source, R.id.rv_order_finish, "field 'mRvOrderFinish'", RecyclerView.class);
    target.mSfOrder = Utils.findRequiredViewAsType(source, R.id.sf_order, "field 'mSfOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFinishOrderActivity target = this.target;
    // Clearing target first makes a second unbind fail at once with an exception instead of
    // touching an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNum = null;
    target.mRvOrderFinish = null;
    target.mSfOrder = null;
  }
}
