/*
 * Wires the password reset form. Five text inputs are bound without listeners: phone, code, old,
 * new and confirm password. Two clickables, the submit button and the get-code text, both call
 * onViewClicked(View), and the activity tells them apart by id. Each clickable is kept in a
 * private field, so unbind can first null the activity's fields and then detach both listeners.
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

/**
 * Binds the reset form; the code and submit buttons go to onViewClicked.
 */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Holds the get-code view for listener removal in unbind.
   */
  private View view2131689744;

  /**
   * Holds the submit button for listener removal in unbind.
   */
  private View view2131689524;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the activity's decor view as the root, so all seven ids must exist in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The inputs are only looked up. Reading and checking their text, such as comparing the new
    // and confirm passwords, is left to the activity.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtOldPw = Utils.findRequiredViewAsType(source, R.id.et_old_pw, "field 'mEtOldPw'", EditText.class);
    target.mEtNewPw = Utils.findRequiredViewAsType(source, R.id.et_new_pw, "field 'mEtNewPw'", EditText.class);
    target.mEtSurePw = Utils.findRequiredViewAsType(source, R.id.et_sure_pw, "field 'mEtSurePw'", EditText.class);
    // Submit is debounced, so a fast double tap sends one reset request rather than two.
    view = Utils.findRequiredView(source, R.id.btn_sure_reset, "field 'mBtnSureReset' and method 'onViewClicked'");
    target.mBtnSureReset = Utils.castView(view, R.id.btn_sure_reset, "field 'mBtnSureReset'", Button.class);
    view2131689524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The get-code text shares the submit handler; onViewClicked must check the id to avoid
    // treating a code request as a submit.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view2131689744 = view;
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
    ResetPasswordActivity target = this.target;
    // Throws on a second unbind, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the seven fields lets the activity drop its view references after release.
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mEtOldPw = null;
    target.mEtNewPw = null;
    target.mEtSurePw = null;
    target.mBtnSureReset = null;
    target.mTvGetCode = null;

    // Removing each listener detaches the activity from the views before the holding fields are
    // cleared.
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
    view2131689524.setOnClickListener(null);
    view2131689524 = null;
  }
}
