/*
 * Connects the merchant page's twenty-four target fields to their views and attaches a click
 * listener to eighteen of them. Each click-bound view is also kept in one of this class's own view
 * fields, because unbind nulls the target fields and still needs a reference to take each listener
 * off. Every listener forwards the tapped view to the same onViewClicked(View), so one handler
 * serves all tiles. The constructor must run with the page's inflated root before any bound field
 * is read, and unbind must be called exactly once afterwards.
 */
package com.dravinia.shangjiemerchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xingkong.xinkong_library.widget.CircleImageView;

/**
 * Binds the merchant page and routes every tile to onViewClicked, which switches on the view id.
 */
public class MerchantManagerFragment_ViewBinding implements Unbinder {
  private MerchantManagerFragment target;

  /**
   * There is one field per click-bound view, eighteen in all. Each is written in the constructor
   * right after its view is found and read back in unbind, so adding a tile means adding a field
   * here, an assignment in the constructor and a clearing pair at the end.
   */
  private View view2131689636;

  private View view2131689625;

  private View view2131689628;

  private View view2131689633;

  private View view2131689629;

  private View view2131689603;

  private View view2131689602;

  private View view2131689622;

  private View view2131689596;

  private View view2131689605;

  private View view2131689608;

  private View view2131689627;

  private View view2131689626;

  private View view2131689593;

  private View view2131689624;

  private View view2131689616;

  private View view2131689631;

  private View view2131689513;

  /**
   * There is no one-argument form that uses a window, so the caller must supply the root view that
   * holds every id below. If any required view is missing, this constructor throws partway
   * through: the fields assigned so far stay set and no binding is returned whose unbind could
   * clear them.
   */
  @UiThread
  public MerchantManagerFragment_ViewBinding(final MerchantManagerFragment target, View source) {
    this.target = target;

    // This is a reused scratch reference. Each click binding first finds the view untyped, stores
    // it, then attaches the listener to that same object.
    View view;
    // Field-only bindings like this one get no listener and no stored view, so unbind just nulls
    // the target field.
    target.mShShopOpen = Utils.findRequiredViewAsType(source, R.id.sh_shop_open, "field 'mShShopOpen'", SwitchView.class);
    target.mImgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'mImgShopLogo'", CircleImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    // The description names both the field and the handler, so the error for a missing view says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_contact_service, "field 'mBtnContactService' and method 'onViewClicked'");
    // castView checks the found view against Button and throws if the layout declares another
    // type, instead of failing later where the field is used.
    target.mBtnContactService = Utils.castView(view, R.id.btn_contact_service, "field 'mBtnContactService'", Button.class);
    view2131689513 = view;
    // A debounced listener drops a tap on any debounced view that arrives before the main thread
    // re-enables clicks, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view this listener was attached to, the same object stored just above.
        target.onViewClicked(p0);
      }
    });
    // From here the same four steps repeat for each tile: find the required view, cast it to
    // LinearLayout into the target field, store it, and attach a debounced listener that forwards
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_shop_order, "field 'mLayoutShopOrder' and method 'onViewClicked'");
    target.mLayoutShopOrder = Utils.castView(view, R.id.layout_shop_order, "field 'mLayoutShopOrder'", LinearLayout.class);
    view2131689628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop_gain, "field 'mLayoutShopGain' and method 'onViewClicked'");
    target.mLayoutShopGain = Utils.castView(view, R.id.layout_shop_gain, "field 'mLayoutShopGain'", LinearLayout.class);
    view2131689625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version_update, "field 'mLayoutVersionUpdate' and method 'onViewClicked'");
    target.mLayoutVersionUpdate = Utils.castView(view, R.id.layout_version_update, "field 'mLayoutVersionUpdate'", LinearLayout.class);
    view2131689636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_merchant_info, "field 'mLayoutMerchantInfo' and method 'onViewClicked'");
    target.mLayoutMerchantInfo = Utils.castView(view, R.id.layout_merchant_info, "field 'mLayoutMerchantInfo'", LinearLayout.class);
    view2131689608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bank, "field 'mLayoutBank' and method 'onViewClicked'");
    target.mLayoutBank = Utils.castView(view, R.id.layout_bank, "field 'mLayoutBank'", LinearLayout.class);
    view2131689596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop_notice, "field 'mLayoutShopNotice' and method 'onViewClicked'");
    target.mLayoutShopNotice = Utils.castView(view, R.id.layout_shop_notice, "field 'mLayoutShopNotice'", LinearLayout.class);
    view2131689627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "field 'mLayoutAbout' and method 'onViewClicked'");
    target.mLayoutAbout = Utils.castView(view, R.id.layout_about, "field 'mLayoutAbout'", LinearLayout.class);
    view2131689593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'mLayoutSetting' and method 'onViewClicked'");
    target.mLayoutSetting = Utils.castView(view, R.id.layout_setting, "field 'mLayoutSetting'", LinearLayout.class);
    view2131689624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop_score, "field 'mLayoutShopScore' and method 'onViewClicked'");
    target.mLayoutShopScore = Utils.castView(view, R.id.layout_shop_score, "field 'mLayoutShopScore'", LinearLayout.class);
    view2131689629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'mLayoutTime' and method 'onViewClicked'");
    target.mLayoutTime = Utils.castView(view, R.id.layout_time, "field 'mLayoutTime'", LinearLayout.class);
    view2131689633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end time labels are field-only, so they get no listener of their own from this
    // binding.
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_shop_menber, "field 'mLayoutShopMenber' and method 'onViewClicked'");
    target.mLayoutShopMenber = Utils.castView(view, R.id.layout_shop_menber, "field 'mLayoutShopMenber'", LinearLayout.class);
    view2131689626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_suggestion, "field 'mLayoutSuggestion' and method 'onViewClicked'");
    target.mLayoutSuggestion = Utils.castView(view, R.id.layout_suggestion, "field 'mLayoutSuggestion'", LinearLayout.class);
    view2131689631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_question, "field 'mLayoutQuestion' and method 'onViewClicked'");
    target.mLayoutQuestion = Utils.castView(view, R.id.layout_question, "field 'mLayoutQuestion'", LinearLayout.class);
    view2131689616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_code, "field 'mLayoutCode' and method 'onViewClicked'");
    target.mLayoutCode = Utils.castView(view, R.id.layout_code, "field 'mLayoutCode'", LinearLayout.class);
    view2131689602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the shop-open switch at the top, the auto-receive switch is field-only and gets no
    // listener from this binding.
    target.mShAutoReceiveOrder = Utils.findRequiredViewAsType(source, R.id.sh_auto_receive_order, "field 'mShAutoReceiveOrder'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.layout_scan_code, "field 'mLayoutScanCode' and method 'onViewClicked'");
    target.mLayoutScanCode = Utils.castView(view, R.id.layout_scan_code, "field 'mLayoutScanCode'", LinearLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hiring, "field 'mLayoutHiring' and method 'onViewClicked'");
    target.mLayoutHiring = Utils.castView(view, R.id.layout_hiring, "field 'mLayoutHiring'", LinearLayout.class);
    view2131689605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is field-only, and this binding adds no refresh callback.
    target.mRefreshMy = Utils.findRequiredViewAsType(source, R.id.refresh_my, "field 'mRefreshMy'", SmartRefreshLayout.class);
    // This tile is bound for its click alone. The target has no matching field, so the stored view
    // is the only reference to it, and unbind clears the listener through that reference.
    view = Utils.findRequiredView(source, R.id.layout_get_veg, "method 'onViewClicked'");
    view2131689603 = view;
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
    // Reading and then clearing target makes this call one-shot, and a second unbind throws before
    // touching any view.
    MerchantManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's view references. After this, every one of them reads
    // null, so page code that runs after unbind cannot assume they are set.
    target.mShShopOpen = null;
    target.mImgShopLogo = null;
    target.mTvShopName = null;
    target.mBtnContactService = null;
    target.mLayoutShopOrder = null;
    target.mLayoutShopGain = null;
    target.mLayoutVersionUpdate = null;
    target.mLayoutMerchantInfo = null;
    target.mLayoutBank = null;
    target.mLayoutShopNotice = null;
    target.mLayoutAbout = null;
    target.mLayoutSetting = null;
    target.mLayoutShopScore = null;
    target.mLayoutTime = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLayoutShopMenber = null;
    target.mLayoutSuggestion = null;
    target.mLayoutQuestion = null;
    target.mLayoutCode = null;
    target.mShAutoReceiveOrder = null;
    target.mLayoutScanCode = null;
    target.mLayoutHiring = null;
    target.mRefreshMy = null;

    // Listeners are removed in a different order from the constructor's, which does no harm
    // because each pair touches only its own view. All eighteen stored views are cleared.
    view2131689636.setOnClickListener(null);
    view2131689636 = null;
    view2131689625.setOnClickListener(null);
    view2131689625 = null;
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
    view2131689633.setOnClickListener(null);
    view2131689633 = null;
    view2131689629.setOnClickListener(null);
    view2131689629 = null;
    // This pair belongs to the get-veg tile, the one with no target field.
    view2131689603.setOnClickListener(null);
    view2131689603 = null;
    view2131689602.setOnClickListener(null);
    view2131689602 = null;
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131689596.setOnClickListener(null);
    view2131689596 = null;
    view2131689605.setOnClickListener(null);
    view2131689605 = null;
    view2131689608.setOnClickListener(null);
    view2131689608 = null;
    view2131689627.setOnClickListener(null);
    view2131689627 = null;
    view2131689626.setOnClickListener(null);
    view2131689626 = null;
    view2131689593.setOnClickListener(null);
    view2131689593 = null;
    view2131689624.setOnClickListener(null);
    view2131689624 = null;
    view2131689616.setOnClickListener(null);
    view2131689616 = null;
    view2131689631.setOnClickListener(null);
    view2131689631 = null;
    view2131689513.setOnClickListener(null);
    view2131689513 = null;
  }
}
