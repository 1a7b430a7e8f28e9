/*
 * Binds GetMoneyFragment's fields to views found under the given root, and sends clicks on the
 * "withdraw all" text and the submit button to the fragment's onViewClicked through
 * DebouncingOnClickListener. The fragment calls unbind from onDestroyView; it nulls the fields and
 * detaches both listeners, and a second call throws.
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

public class GetMoneyFragment_ViewBinding implements Unbinder {
  private GetMoneyFragment target;

  /**
   * Holds the "withdraw all" view so unbind can clear its click listener.
   */
  private View view2131689975;

  /**
   * Holds the submit button for the same purpose.
   */
  private View view2131689883;

  @UiThread
  public GetMoneyFragment_ViewBinding(final GetMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'mEtContactName'", EditText.class);
    target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
    target.mEtCanMoney = Utils.findRequiredViewAsType(source, R.id.et_can_money, "field 'mEtCanMoney'", EditText.class);
    // Found as a plain View so one lookup serves as both the typed field and the click source.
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
    GetMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mTvAccount = null;
    target.mEtAccount = null;
    target.mEtContactName = null;
    target.mEtContactPhone = null;
    target.mEtCanMoney = null;
    target.mTvAllWithdraw = null;
    target.mTvAvailableBalance = null;
    target.mBtnSubmit = null;

    view2131689975.setOnClickListener(null);
    view2131689975 = null;
    view2131689883.setOnClickListener(null);
    view2131689883 = null;
  }
}
