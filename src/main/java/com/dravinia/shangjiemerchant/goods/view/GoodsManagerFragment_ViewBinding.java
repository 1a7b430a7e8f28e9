/*
 * Binds the goods tab's two labels and sends taps on its three tiles to the fragment's single
 * click handler, which must tell them apart by view id. The only constructor takes an explicit
 * root view, so the fragment passes its inflated layout. unbind clears the labels and detaches all
 * three listeners, exactly once.
 */
package com.dravinia.shangjiemerchant.goods.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Binds the goods tab; its three tiles go to onViewClicked.
 */
public class GoodsManagerFragment_ViewBinding implements Unbinder {
  private GoodsManagerFragment target;

  /**
   * The tiles are bound for their click only and have no field on the fragment, so these
   * references are the only way unbind can reach them.
   */
  private View view2131689634;

  private View view2131689604;

  private View view2131689635;

  @UiThread
  public GoodsManagerFragment_ViewBinding(final GoodsManagerFragment target, View source) {
    this.target = target;

    View view;
    target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
    target.mTvGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager, "field 'mTvGoodsManager'", TextView.class);
    // The description names only the method, so a missing id gives an error about onViewClicked
    // rather than about a field.
    view = Utils.findRequiredView(source, R.id.layout_type_m, "method 'onViewClicked'");
    view2131689634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_goods_m, "method 'onViewClicked'");
    view2131689604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_veg, "method 'onViewClicked'");
    view2131689635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagerFragment target = this.target;
    // Throws on a second call, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodsType = null;
    target.mTvGoodsManager = null;

    view2131689634.setOnClickListener(null);
    view2131689634 = null;
    view2131689604.setOnClickListener(null);
    view2131689604 = null;
    view2131689635.setOnClickListener(null);
    view2131689635 = null;
  }
}
