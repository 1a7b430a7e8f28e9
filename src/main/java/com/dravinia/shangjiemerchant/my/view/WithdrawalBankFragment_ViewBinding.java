/*
 * Binds the withdrawal fragment's views from a root view into the fragment's fields and sends
 * clicks on the account text, the withdraw-all text and the submit button to one handler, the
 * fragment's onViewClicked. The constructor looks up each required view by resource id and casts
 * it to the field's widget type. It keeps the three clickable views in its own fields so that
 * unbind can later detach their listeners. unbind clears the target reference first, then nulls
 * every bound field and removes the three listeners.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class WithdrawalBankFragment_ViewBinding implements Unbinder {
  private WithdrawalBankFragment target;

  /**
   * Keeps the account view for unbind to remove its click listener; the next two view fields do
   * the same for the withdraw-all and submit views.
   */
  private View view2131689972;

  private View view2131689975;

  private View view2131689883;

  @UiThread
  public WithdrawalBankFragment_ViewBinding(final WithdrawalBankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, naming
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'mTvAccount' and method 'onViewClicked'");
    target.mTvAccount = Utils.castView(view, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    view2131689972 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // released, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method are found and cast in a single call, and nothing is kept for
    // unbind.
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
    target.mEtCanMoney = Utils.findRequiredViewAsType(source, R.id.et_can_money, "field 'mEtCanMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'mTvAllWithdraw' and method 'onViewClicked'");
    target.mTvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'mTvAllWithdraw'", TextView.class);
    view2131689975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'mTvAvailableBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131689883 = view;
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
    WithdrawalBankFragment target = this.target;
    // Because the target is cleared before anything else, a second unbind fails here rather than
    // calling setOnClickListener on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccount = null;
    target.mTvContactName = null;
    target.mEtContactPhone = null;
    target.mEtCanMoney = null;
    target.mTvAllWithdraw = null;
    target.mTvAvailableBalance = null;
    target.mBtnSubmit = null;

    // Detaching the listeners drops their captured references to the fragment, which would
    // otherwise outlive the binding.
    view2131689972.setOnClickListener(null);
    view2131689972 = null;
    view2131689975.setOnClickListener(null);
    view2131689975 = null;
    view2131689883.setOnClickListener(null);
    view2131689883 = null;
  }
}
