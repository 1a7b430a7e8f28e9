/*
 * Connects SetMoneyActivity's two EditText fields and its button to views in the layout by
 * resource id and routes button clicks to the activity's no-argument onViewClicked. Every lookup
 * is required, so a missing id throws during construction, and unbind nulls the fields and removes
 * the button listener.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class SetMoneyActivity_ViewBinding implements Unbinder {
  private SetMoneyActivity target;

  private View view2131689860;

  @UiThread
  public SetMoneyActivity_ViewBinding(SetMoneyActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMoneyActivity_ViewBinding(final SetMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mEtScore = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'mEtScore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_make_code, "field 'mBtnMakeCode' and method 'onViewClicked'");
    target.mBtnMakeCode = Utils.castView(view, R.id.btn_make_code, "field 'mBtnMakeCode'", Button.class);
    view2131689860 = view;
    // Debounced, so a rapid double tap on the button submits the order once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SetMoneyActivity target = this.target;
    // Throws on a second call, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMoney = null;
    target.mEtScore = null;
    target.mBtnMakeCode = null;

    // The button listener is removed through the saved view because the activity's field was
    // nulled just above.
    view2131689860.setOnClickListener(null);
    view2131689860 = null;
  }
}
