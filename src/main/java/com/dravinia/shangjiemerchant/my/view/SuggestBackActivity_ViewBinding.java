/*
 * Wires SuggestBackActivity. The two EditText fields get their views from the given root. The
 * submit button gets a debouncing listener that calls onViewClicked. The button is kept in a field
 * so unbind can detach that listener, after which the binding holds no references and a second
 * unbind throws.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Binds the feedback form; the submit button goes to onViewClicked.
 */
public class SuggestBackActivity_ViewBinding implements Unbinder {
  private SuggestBackActivity target;

  /**
   * The submit button, kept only so unbind can remove the listener set on it.
   */
  private View view2131689522;

  @UiThread
  public SuggestBackActivity_ViewBinding(SuggestBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestBackActivity_ViewBinding(final SuggestBackActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131689522 = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so one
    // burst of taps reaches onViewClicked once.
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
    SuggestBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtContent = null;

    view2131689522.setOnClickListener(null);
    view2131689522 = null;
  }
}
