/*
 * Binds NewOrderFragment's list and refresh layout from the inflated view, and clears them again
 * after the base binding has done its share. The constructor runs on the UI thread, and unbind can
 * run only once per instance.
 */
package com.dravinia.shangjiemerchant.order.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewOrderFragment_ViewBinding extends BaseFragment_ViewBinding {
    private NewOrderFragment target;

    @UiThread
    public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so both fields are set whenever construction finishes.
        target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
        target.mRefreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'mRefreshOrder'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewOrderFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvOrder = null;
        target.mRefreshOrder = null;

        super.unbind();
    }
}
