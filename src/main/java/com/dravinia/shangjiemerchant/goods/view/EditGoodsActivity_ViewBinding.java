/*
 * Binds EditGoodsActivity's view fields to the views under a root view using ButterKnife, and
 * routes clicks on the store-type and goods-type layouts to the activity's onViewClicked. The
 * constructor fills every field and attaches the two click listeners. unbind undoes this: it nulls
 * each field, detaches both listeners and drops the activity reference, and it may be called only
 * once.
 */
package com.dravinia.shangjiemerchant.goods.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.widget.ClearEditText;

public class EditGoodsActivity_ViewBinding implements Unbinder {
    private EditGoodsActivity target;

    /**
     * The two clickable layouts are kept here so unbind can remove their listeners after the
     * activity's own fields have been nulled.
     */
    private View layoutChooseStoreTypeView;
    private View layoutChooseGoodsTypeView;

    @UiThread
    public EditGoodsActivity_ViewBinding(EditGoodsActivity target) {
        // With no root given, the whole window's decor view is searched, so every bound id must
        // exist somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditGoodsActivity_ViewBinding(final EditGoodsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and puts the quoted field description into the error message.
        target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mEtGoodsName'", ClearEditText.class);
        target.mEtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'mEtGoodsPrice'", ClearEditText.class);
        target.mEtPresentScore = Utils.findRequiredViewAsType(source, R.id.et_present_score, "field 'mEtPresentScore'", ClearEditText.class);
        target.mEtGoodsStore = Utils.findRequiredViewAsType(source, R.id.et_goods_store, "field 'mEtGoodsStore'", ClearEditText.class);
        target.mEtGoodsUnit = Utils.findRequiredViewAsType(source, R.id.et_goods_unit, "field 'mEtGoodsUnit'", ClearEditText.class);
        target.mTvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'mTvStoreType'", TextView.class);
        View view;
        // The view is looked up and cast in separate steps because the same instance is needed
        // both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.layout_choose_store_type, "field 'mLayoutChooseStoreType' and method 'onViewClicked'");
        target.mLayoutChooseStoreType = Utils.castView(view, R.id.layout_choose_store_type, "field 'mLayoutChooseStoreType'", LinearLayout.class);
        layoutChooseStoreTypeView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap cannot open the chooser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both layouts call the same handler and pass the clicked view, so the activity
                // receives whichever layout was tapped.
                target.onViewClicked(clickedView);
            }
        });
        target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_choose_goods_type, "field 'mLayoutChooseGoodsType' and method 'onViewClicked'");
        target.mLayoutChooseGoodsType = Utils.castView(view, R.id.layout_choose_goods_type, "field 'mLayoutChooseGoodsType'", LinearLayout.class);
        layoutChooseGoodsTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mNineGoodsImags = Utils.findRequiredViewAsType(source, R.id.nine_goods_imags, "field 'mNineGoodsImags'", BGASortableNinePhotoLayout.class);
        target.mNineGoodsAnother = Utils.findRequiredViewAsType(source, R.id.nine_goods_another, "field 'mNineGoodsAnother'", BGASortableNinePhotoLayout.class);
        target.mEtGoodsDesc = Utils.findRequiredViewAsType(source, R.id.et_goods_desc, "field 'mEtGoodsDesc'", EditText.class);
        target.mEtGoodsRemark = Utils.findRequiredViewAsType(source, R.id.et_goods_remark, "field 'mEtGoodsRemark'", EditText.class);
        target.mRbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'mRbYes'", RadioButton.class);
        target.mRbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'mRbNo'", RadioButton.class);
        target.mEtBoxPrice = Utils.findRequiredViewAsType(source, R.id.et_box_price, "field 'mEtBoxPrice'", ClearEditText.class);
        target.mRbGroupYes = Utils.findRequiredViewAsType(source, R.id.rb_group_yes, "field 'mRbGroupYes'", RadioButton.class);
        target.mRbGroupNo = Utils.findRequiredViewAsType(source, R.id.rb_group_no, "field 'mRbGroupNo'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditGoodsActivity target = this.target;
        // A second call to unbind finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtGoodsName = null;
        target.mEtGoodsPrice = null;
        target.mEtPresentScore = null;
        target.mEtGoodsStore = null;
        target.mEtGoodsUnit = null;
        target.mTvStoreType = null;
        target.mLayoutChooseStoreType = null;
        target.mTvGoodsType = null;
        target.mLayoutChooseGoodsType = null;
        target.mNineGoodsImags = null;
        target.mNineGoodsAnother = null;
        target.mEtGoodsDesc = null;
        target.mEtGoodsRemark = null;
        target.mRbYes = null;
        target.mRbNo = null;
        target.mEtBoxPrice = null;
        target.mRbGroupYes = null;
        target.mRbGroupNo = null;

        // The anonymous listeners capture the activity, so they are removed here so that the views
        // no longer reference it.
        layoutChooseStoreTypeView.setOnClickListener(null);
        layoutChooseStoreTypeView = null;
        layoutChooseGoodsTypeView.setOnClickListener(null);
        layoutChooseGoodsTypeView = null;
    }
}
