/*
 * Attaches the category name, the sort text and the edit text of one category row to the holder's
 * fields. One binding is created per holder, and every id must be present in the row layout or
 * construction throws.
 */
package com.dravinia.shangjiemerchant.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Fills the category row holder from rv_goods_type_item; the add row has no bound views.
 */
public class GoodsTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeAdapter.ViewHolder target;

  /**
   * The source is the row view itself, so lookups are limited to that one row.
   */
  @UiThread
  public GoodsTypeAdapter$ViewHolder_ViewBinding(GoodsTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTypeNameItem = Utils.findRequiredViewAsType(source, R.id.tv_type_name_item, "field 'mTvTypeNameItem'", TextView.class);
    target.mTvTypeItem = Utils.findRequiredViewAsType(source, R.id.tv_type_item, "field 'mTvTypeItem'", TextView.class);
    target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeAdapter.ViewHolder target = this.target;
    // A repeat unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypeNameItem = null;
    target.mTvTypeItem = null;
    target.mTvUpdate = null;
  }
}
