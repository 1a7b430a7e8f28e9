/*
 * Binds the views of the add-goods screen to fields of AddGoodsActivity, and later releases them.
 * The constructor finds each required view by id under a source view, checks its type, and assigns
 * it to the matching target field. Two chooser layouts also get click listeners that forward to
 * target.onViewClicked. Call unbind once after construction: it nulls every bound field and
 * detaches both listeners, and a second call throws.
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

public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  /**
   * Keeps the store-type chooser layout so unbind can detach its click listener.
   */
  private View view2131689645;

  /**
   * Keeps the goods-type chooser layout for the same reason.
   */
  private View view2131689647;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong class; the quoted description names
    // the field in that error.
    target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mEtGoodsName'", ClearEditText.class);
    target.mEtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'mEtGoodsPrice'", ClearEditText.class);
    target.mEtPresentScore = Utils.findRequiredViewAsType(source, R.id.et_present_score, "field 'mEtPresentScore'", ClearEditText.class);
    target.mEtGoodsStore = Utils.findRequiredViewAsType(source, R.id.et_goods_store, "field 'mEtGoodsStore'", ClearEditText.class);
    target.mEtGoodsUnit = Utils.findRequiredViewAsType(source, R.id.et_goods_unit, "field 'mEtGoodsUnit'", ClearEditText.class);
    target.mTvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'mTvStoreType'", TextView.class);
    // One lookup serves both the field and the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.layout_choose_store_type, "field 'mLayoutChooseStoreType' and method 'onViewClicked'");
    target.mLayoutChooseStoreType = Utils.castView(view, R.id.layout_choose_store_type, "field 'mLayoutChooseStoreType'", LinearLayout.class);
    view2131689645 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onViewClicked does not run twice for one double-tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both chooser layouts call the same method with the clicked view, so onViewClicked must
        // tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_goods_type, "field 'mLayoutChooseGoodsType' and method 'onViewClicked'");
    target.mLayoutChooseGoodsType = Utils.castView(view, R.id.layout_choose_goods_type, "field 'mLayoutChooseGoodsType'", LinearLayout.class);
    view2131689647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two separate sortable photo grids are bound, one for the main goods images and one for the
    // other images.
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
    AddGoodsActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call fail the guard above.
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

    // Removing the listeners drops the anonymous classes' captured reference to target, so a view
    // that outlives the activity does not keep it alive.
    view2131689645.setOnClickListener(null);
    view2131689645 = null;
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
  }
}
