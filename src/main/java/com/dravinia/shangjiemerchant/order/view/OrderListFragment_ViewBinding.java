/*
 * Binds OrderListFragment's RecyclerView and SmartRefreshLayout from its root view and clears them
 * on unbind, on top of the base fragment binding. Construction runs on the UI thread, and unbind
 * may run only once.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private OrderListFragment target;

    @UiThread
    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if either id is absent from the layout or belongs to a view of another type.
        target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
        target.mRefreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'mRefreshOrder'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OrderListFragment target = this.target;
        // Calling unbind twice finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvOrder = null;
        target.mRefreshOrder = null;

        super.unbind();
    }
}
