/*
 * Connects the card detail screen's logo, name, type, number, row layout and delete button to the
 * activity's fields, and routes delete clicks to onViewClicked; unbind clears all of these. The
 * one-argument constructor binds against the window's decor view, so the content view must already
 * be set.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class BankDeleteActivity_ViewBinding implements Unbinder {
  private BankDeleteActivity target;

  /**
   * Kept only so unbind can detach the delete button's click listener.
   */
  private View view2131689659;

  @UiThread
  public BankDeleteActivity_ViewBinding(BankDeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankDeleteActivity_ViewBinding(final BankDeleteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws here with the field
    // named in the message.
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'mTvBankType'", TextView.class);
    target.mTvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'mTvBankNo'", TextView.class);
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'mLayoutItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    view2131689659 = view;
    // The debouncing listener filters rapid repeat clicks, so one double tap sends a single unbind
    // request.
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
    BankDeleteActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mImgLogo = null;
    target.mTvBankName = null;
    target.mTvBankType = null;
    target.mTvBankNo = null;
    target.mLayoutItem = null;
    target.mBtnDelete = null;

    // Removing the listener drops its reference to the activity through target.
    view2131689659.setOnClickListener(null);
    view2131689659 = null;
  }
}
