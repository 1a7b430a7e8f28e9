/*
 * Connects the add-card screen's views to the activity's fields and routes clicks on the done
 * button to onViewClicked; unbind undoes both. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class AddNewBankActivity_ViewBinding implements Unbinder {
  private AddNewBankActivity target;

  /**
   * Kept only so unbind can remove the click listener from the done button.
   */
  private View view2131689658;

  @UiThread
  public AddNewBankActivity_ViewBinding(AddNewBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewBankActivity_ViewBinding(final AddNewBankActivity target, View source) {
    this.target = target;

    View view;
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'mEtBank'", EditText.class);
    target.mEtAccountBank = Utils.findRequiredViewAsType(source, R.id.et_account_bank, "field 'mEtAccountBank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_done, "field 'mBtnAddDone' and method 'onViewClicked'");
    target.mBtnAddDone = Utils.castView(view, R.id.btn_add_done, "field 'mBtnAddDone'", Button.class);
    view2131689658 = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not send the add
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewBankActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.mEtBankName = null;
    target.mEtBank = null;
    target.mEtAccountBank = null;
    target.mBtnAddDone = null;

    // Removing the listener drops its reference to the activity through target.
    view2131689658.setOnClickListener(null);
    view2131689658 = null;
  }
}
