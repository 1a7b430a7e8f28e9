/*
 * Connects the description text, the refresh control and the no-content container of the base
 * fragment layout to BaseFragment's fields. The refresh control is typed as TextView, so any
 * TextView subclass in the layout, Button included, passes the cast.
 */
package com.dravinia.shangjiemerchant.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Binds the empty-state views of fragment_base. Fragment bindings that extend this call
 * super(target, source) first and super.unbind() last.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  /**
   * Unlike the activity bindings, there is no decor-view constructor, so the caller passes the
   * fragment's root view.
   */
  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mBtnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    target.mLayoutNoContent = Utils.findRequiredViewAsType(source, R.id.layout_no_content, "field 'mLayoutNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDesc = null;
    target.mBtnRefresh = null;
    target.mLayoutNoContent = null;
  }
}
