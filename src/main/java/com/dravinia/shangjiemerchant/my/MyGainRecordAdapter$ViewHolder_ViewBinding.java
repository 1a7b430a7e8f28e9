/*
 * Attaches the order number, description and amount text views of a MyGainRecordAdapter row to the
 * holder's fields and clears them on unbind.
 */
package com.dravinia.shangjiemerchant.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class MyGainRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyGainRecordAdapter.ViewHolder target;

  @UiThread
  public MyGainRecordAdapter$ViewHolder_ViewBinding(MyGainRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id fails at bind time with an exception naming the field, rather than showing up
    // as a null later in bindData.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'mTvOrderDesc'", TextView.class);
    target.mTvAddMoney = Utils.findRequiredViewAsType(source, R.id.tv_add_money, "field 'mTvAddMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGainRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of passing silently.
    this.target = null;

    target.mTvOrderNo = null;
    target.mTvOrderDesc = null;
    target.mTvAddMoney = null;
  }
}
