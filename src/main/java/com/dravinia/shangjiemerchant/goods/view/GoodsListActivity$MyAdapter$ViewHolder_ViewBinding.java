/*
 * Binds the two views of one row in the goods-type popup list, the type name text and the position
 * image, to GoodsListActivity's MyAdapter.ViewHolder, and clears them again on unbind.
 */
package com.dravinia.shangjiemerchant.goods.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class GoodsListActivity$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsListActivity.MyAdapter.ViewHolder target;

    @UiThread
    public GoodsListActivity$MyAdapter$ViewHolder_ViewBinding(GoodsListActivity.MyAdapter.ViewHolder target,
                                                              View source) {
        // Both views are looked up within the row view passed in, not the activity window, so each
        // holder binds to its own row.
        this.target = target;

        target.mTvTypeNameItem = Utils.findRequiredViewAsType(source, R.id.tv_type_name_item, "field 'mTvTypeNameItem'", TextView.class);
        target.mImgPosition = Utils.findRequiredViewAsType(source, R.id.img_position, "field 'mImgPosition'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsListActivity.MyAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTypeNameItem = null;
        target.mImgPosition = null;
    }
}
