/*
 * Connects MyGainRecordFragment's two view fields to the views with matching ids under the given
 * root. It clears them again on unbind so the fragment no longer holds the views.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGainRecordFragment_ViewBinding implements Unbinder {
  private MyGainRecordFragment target;

  @UiThread
  public MyGainRecordFragment_ViewBinding(MyGainRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // mismatched layout fails here at bind time.
    target.mRvMyGainRecord = Utils.findRequiredViewAsType(source, R.id.rv_my_gain_record, "field 'mRvMyGainRecord'", RecyclerView.class);
    target.mSfGainGet = Utils.findRequiredViewAsType(source, R.id.sf_gain_get, "field 'mSfGainGet'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGainRecordFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyGainRecord = null;
    target.mSfGainGet = null;
  }
}
