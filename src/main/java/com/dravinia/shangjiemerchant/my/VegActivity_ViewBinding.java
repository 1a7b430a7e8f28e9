package com.dravinia.shangjiemerchant.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Binds the pick-up code field; the confirm button goes to onViewClicked.
 */
public class VegActivity_ViewBinding implements Unbinder {
  private VegActivity target;

  private View view2131689523;

  @UiThread
  public VegActivity_ViewBinding(VegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegActivity_ViewBinding(final VegActivity target, View source) {
    this.target = target;

    View view;
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view2131689523 = view;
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
    VegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;

    view2131689523.setOnClickListener(null);
    view2131689523 = null;
  }
}
