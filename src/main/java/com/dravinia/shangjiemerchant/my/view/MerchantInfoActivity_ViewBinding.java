/*
 * Wires MerchantInfoActivity to its layout: the constructor looks up each required view by id in
 * source and stores it in the activity's matching field. The eight tappable views also get a
 * DebouncingOnClickListener that forwards to onViewClicked. Those eight views are also kept in
 * this object's own fields so unbind can detach their listeners. unbind clears the activity's
 * fields and the listeners and may run only once; a second call throws IllegalStateException.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class MerchantInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the filled activity until unbind; a null target marks the bindings as cleared.
   */
  private MerchantInfoActivity target;

  /**
   * These eight fields hold the tappable views for unbind. view2131689765 holds img_loc; the
   * others hold the images and the close button, in the order they are bound.
   */
  private View view2131689766;

  private View view2131689767;

  private View view2131689768;

  private View view2131689769;

  private View view2131689770;

  private View view2131689771;

  private View view2131689772;

  private View view2131689765;

  @UiThread
  public MerchantInfoActivity_ViewBinding(MerchantInfoActivity target) {
    // The one-argument form searches the activity's whole window by using its decor view as the
    // source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantInfoActivity_ViewBinding(final MerchantInfoActivity target, View source) {
    this.target = target;

    View view;
    // Plain views are looked up and type-checked in one step, and a missing id or wrong type fails
    // here with the quoted field description.
    target.mTvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mTvMerchantName'", TextView.class);
    target.mTvMerchantPhone = Utils.findRequiredViewAsType(source, R.id.tv_merchant_phone, "field 'mTvMerchantPhone'", TextView.class);
    target.mTvMerchantType = Utils.findRequiredViewAsType(source, R.id.tv_merchant_type, "field 'mTvMerchantType'", TextView.class);
    target.mTvMerchantDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_merchant_delivery_method, "field 'mTvMerchantDeliveryMethod'", TextView.class);
    // Each tappable view is looked up, cast, and stored in both the activity field and a local
    // field. It then gets a listener that passes the tapped view to onViewClicked, which branches
    // on its id.
    view = Utils.findRequiredView(source, R.id.img_store_logo, "field 'mImgStoreLogo' and method 'onViewClicked'");
    target.mImgStoreLogo = Utils.castView(view, R.id.img_store_logo, "field 'mImgStoreLogo'", ImageView.class);
    view2131689766 = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a quick double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_store_environment, "field 'mImgStoreEnvironment' and method 'onViewClicked'");
    target.mImgStoreEnvironment = Utils.castView(view, R.id.img_store_environment, "field 'mImgStoreEnvironment'", ImageView.class);
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_store_license, "field 'mImgStoreLicense' and method 'onViewClicked'");
    target.mImgStoreLicense = Utils.castView(view, R.id.img_store_license, "field 'mImgStoreLicense'", ImageView.class);
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_id_card_front, "field 'mImgIdCardFront' and method 'onViewClicked'");
    target.mImgIdCardFront = Utils.castView(view, R.id.img_id_card_front, "field 'mImgIdCardFront'", ImageView.class);
    view2131689769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_id_card_back, "field 'mImgIdCardBack' and method 'onViewClicked'");
    target.mImgIdCardBack = Utils.castView(view, R.id.img_id_card_back, "field 'mImgIdCardBack'", ImageView.class);
    view2131689770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_another_info, "field 'mImgAnotherInfo' and method 'onViewClicked'");
    target.mImgAnotherInfo = Utils.castView(view, R.id.img_another_info, "field 'mImgAnotherInfo'", ImageView.class);
    view2131689771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    view2131689772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutAbove = Utils.findRequiredViewAsType(source, R.id.layout_above, "field 'mLayoutAbove'", FrameLayout.class);
    target.mTvMerchantAddress = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'mTvMerchantAddress'", TextView.class);
    target.mTvLatg = Utils.findRequiredViewAsType(source, R.id.tv_latg, "field 'mTvLatg'", TextView.class);
    // The locate icon is bound last, through the same lookup, store and listener steps as the
    // images.
    view = Utils.findRequiredView(source, R.id.img_loc, "field 'mImgLoc' and method 'onViewClicked'");
    target.mImgLoc = Utils.castView(view, R.id.img_loc, "field 'mImgLoc'", ImageView.class);
    view2131689765 = view;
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
    // The field is read into a local and nulled before any other work, so a second unbind throws
    // instead of clearing twice.
    MerchantInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the unbound layout.
    target.mTvMerchantName = null;
    target.mTvMerchantPhone = null;
    target.mTvMerchantType = null;
    target.mTvMerchantDeliveryMethod = null;
    target.mImgStoreLogo = null;
    target.mImgStoreEnvironment = null;
    target.mImgStoreLicense = null;
    target.mImgIdCardFront = null;
    target.mImgIdCardBack = null;
    target.mImgAnotherInfo = null;
    target.mImgClose = null;
    target.mLayoutAbove = null;
    target.mTvMerchantAddress = null;
    target.mTvLatg = null;
    target.mImgLoc = null;

    // Each stored view loses its click listener, so taps no longer reach the activity, and then
    // the field itself is cleared.
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131689769.setOnClickListener(null);
    view2131689769 = null;
    view2131689770.setOnClickListener(null);
    view2131689770 = null;
    view2131689771.setOnClickListener(null);
    view2131689771 = null;
    view2131689772.setOnClickListener(null);
    view2131689772 = null;
    view2131689765.setOnClickListener(null);
    view2131689765 = null;
  }
}
