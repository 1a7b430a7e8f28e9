/*
 * Looks up the nine child views of a goods list row by id and stores each one in the matching
 * field of a SellerGoodsAdapter.ViewHolder. The constructor fills all of the fields at once, and
 * unbind sets them back to null. If any view is absent or has another type, findRequiredViewAsType
 * throws and the holder is not built. unbind may be called only once per binding; a second call
 * throws IllegalStateException.
 */
package com.dravinia.shangjiemerchant.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class SellerGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It is null once unbind has run, and unbind checks it for
   * that.
   */
  private SellerGoodsAdapter.ViewHolder target;

  @UiThread
  public SellerGoodsAdapter$ViewHolder_ViewBinding(SellerGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when R.id.img_ch is missing or
    // is not a CheckBox.
    target.mImgCh = Utils.findRequiredViewAsType(source, R.id.img_ch, "field 'mImgCh'", CheckBox.class);
    target.mImgGoodsLogo = Utils.findRequiredViewAsType(source, R.id.img_goods_logo, "field 'mImgGoodsLogo'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvTypeItem = Utils.findRequiredViewAsType(source, R.id.tv_type_item, "field 'mTvTypeItem'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsPresentScore = Utils.findRequiredViewAsType(source, R.id.tv_goods_present_score, "field 'mTvGoodsPresentScore'", TextView.class);
    target.mTvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'mTvGoodsDetail'", TextView.class);
    target.mTvGoodsScore = Utils.findRequiredViewAsType(source, R.id.tv_goods_score, "field 'mTvGoodsScore'", TextView.class);
    target.mImgGroupFlag = Utils.findRequiredViewAsType(source, R.id.img_group_flag, "field 'mImgGroupFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // quietly running twice.
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.mImgCh = null;
    target.mImgGoodsLogo = null;
    target.mTvGoodsName = null;
    target.mTvTypeItem = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsPresentScore = null;
    target.mTvGoodsDetail = null;
    target.mTvGoodsScore = null;
    target.mImgGroupFlag = null;
  }
}
