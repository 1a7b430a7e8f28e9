/*
 * Connects a ShopNoticeActivity to its save button and content editor. The constructor looks both
 * views up under the given root and stores them in the activity's fields. Unbind clears those
 * fields and the held activity, and it may run only once per binding.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Binds the notice editor and its save button.
 */
public class ShopNoticeActivity_ViewBinding implements Unbinder {
  private ShopNoticeActivity target;

  @UiThread
  public ShopNoticeActivity_ViewBinding(ShopNoticeActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopNoticeActivity_ViewBinding(ShopNoticeActivity target, View source) {
    this.target = target;

    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSave = null;
    target.mEtContent = null;
  }
}
