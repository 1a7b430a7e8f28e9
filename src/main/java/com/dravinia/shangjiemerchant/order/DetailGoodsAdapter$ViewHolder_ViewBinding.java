/*
 * Binds the four views of one goods row into a DetailGoodsAdapter.ViewHolder, and the holder's
 * constructor runs it via ButterKnife.bind. None of these views has a click method, so unbind only
 * nulls fields after clearing the target.
 */
package com.dravinia.shangjiemerchant.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class DetailGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailGoodsAdapter.ViewHolder target;

  @UiThread
  public DetailGoodsAdapter$ViewHolder_ViewBinding(DetailGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    // The adapter hides this layout on the last row and shows it on every other row.
    target.mLayoutLine = Utils.findRequiredViewAsType(source, R.id.layout_line, "field 'mLayoutLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGoodsAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodsName = null;
    target.mTvGoodsNum = null;
    target.mTvGoodsPrice = null;
    target.mLayoutLine = null;
  }
}
