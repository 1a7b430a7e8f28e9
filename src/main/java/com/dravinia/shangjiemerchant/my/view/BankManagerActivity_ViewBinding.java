/*
 * Connects the card list screen's RecyclerView, add button and refresh layout to the activity's
 * fields, and routes add-button clicks to onViewClicked; unbind clears them. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankManagerActivity_ViewBinding implements Unbinder {
  private BankManagerActivity target;

  /**
   * Kept only so unbind can detach the add button's click listener.
   */
  private View view2131689662;

  @UiThread
  public BankManagerActivity_ViewBinding(BankManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankManagerActivity_ViewBinding(final BankManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mRvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'mRvBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'mBtnAddCard' and method 'onViewClicked'");
    target.mBtnAddCard = Utils.castView(view, R.id.btn_add_card, "field 'mBtnAddCard'", Button.class);
    view2131689662 = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap opens the add screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSfBank = Utils.findRequiredViewAsType(source, R.id.sf_bank, "field 'mSfBank'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankManagerActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBank = null;
    target.mBtnAddCard = null;
    target.mSfBank = null;

    // Removing the listener drops its reference to the activity through target.
    view2131689662.setOnClickListener(null);
    view2131689662 = null;
  }
}
