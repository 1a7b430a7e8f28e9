/*
 * Connects the goods list screen's views to the activity's fields. Clicks on the type filter text
 * and the add button both go to one handler, which tells them apart by the clicked view. The
 * constructor looks up every view in the given root, so it must run after the layout is set.
 * unbind reverses this once, clearing the fields and detaching both listeners.
 */
package com.dravinia.shangjiemerchant.goods.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the goods list screen; the type filter and the add button go to onViewClicked.
 */
public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Kept so unbind can detach the filter text's listener; view2131689511 does the same for the add
   * button.
   */
  private View view2131689813;

  private View view2131689511;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Searches the whole window's decor view, so every id must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or holds another view type. A layout change therefore breaks binding at start rather than
    // later.
    target.mSearchEditGoods = Utils.findRequiredViewAsType(source, R.id.search_edit_goods, "field 'mSearchEditGoods'", ClearEditText.class);
    target.mImgPoint = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'mImgPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shoose_content, "field 'mTvShooseContent' and method 'onViewClicked'");
    target.mTvShooseContent = Utils.castView(view, R.id.tv_shoose_content, "field 'mTvShooseContent'", TextView.class);
    view2131689813 = view;
    // The debouncing listener drops further taps until the main thread has handled the next
    // message, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerGoodsList = Utils.findRequiredViewAsType(source, R.id.recycler_goods_list, "field 'mRecyclerGoodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_goods, "field 'mBtnAddGoods' and method 'onViewClicked'");
    target.mBtnAddGoods = Utils.castView(view, R.id.btn_add_goods, "field 'mBtnAddGoods'", Button.class);
    view2131689511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshGoods = Utils.findRequiredViewAsType(source, R.id.refresh_goods, "field 'mRefreshGoods'", SmartRefreshLayout.class);
    target.mRootWindow = Utils.findRequiredViewAsType(source, R.id.root_window, "field 'mRootWindow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditGoods = null;
    target.mImgPoint = null;
    target.mTvShooseContent = null;
    target.mRecyclerGoodsList = null;
    target.mBtnAddGoods = null;
    target.mRefreshGoods = null;
    target.mRootWindow = null;

    // Detaching the listeners drops the views' references to the activity, so the views no longer
    // keep it reachable.
    view2131689813.setOnClickListener(null);
    view2131689813 = null;
    view2131689511.setOnClickListener(null);
    view2131689511 = null;
  }
}
