/*
 * Fills and clears the two @BindView fields of GoodsTypeActivity: the constructor looks each view
 * up by id under the given root view, the decor view by default, and casts it, and unbind sets
 * both fields back to null.
 */
package com.dravinia.shangjiemerchant.goods.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsTypeActivity_ViewBinding implements Unbinder {
  private GoodsTypeActivity target;

  @UiThread
  public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.mRecyclerGoodsType = Utils.findRequiredViewAsType(source, R.id.recycler_goods_type, "field 'mRecyclerGoodsType'", RecyclerView.class);
    target.mRefreshType = Utils.findRequiredViewAsType(source, R.id.refresh_type, "field 'mRefreshType'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerGoodsType = null;
    target.mRefreshType = null;
  }
}
