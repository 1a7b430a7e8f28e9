/*
 * Binds the fragment's list and refresh layout by id when constructed and nulls them on unbind.
 * The base binding handles its own fields through super.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AreadyOrderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AreadyOrderFragment target;

  @UiThread
  public AreadyOrderFragment_ViewBinding(AreadyOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
    target.mRefreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'mRefreshOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AreadyOrderFragment target = this.target;
    // A second unbind fails at once because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrder = null;
    target.mRefreshOrder = null;

    super.unbind();
  }
}
