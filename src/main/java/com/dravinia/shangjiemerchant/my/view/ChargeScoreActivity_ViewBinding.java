/*
 * Wires the top-up screen: a score input, the tag flow of preset amounts, a total price text, and
 * a pay button. Only the pay button gets a listener. It calls the no-argument onViewClicked, so
 * that method needs no id check. unbind nulls the fields and then detaches the listener it
 * attached.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the score top-up form; the pay button goes to onViewClicked.
 */
public class ChargeScoreActivity_ViewBinding implements Unbinder {
  private ChargeScoreActivity target;

  /**
   * Keeps the pay button view so that unbind can remove the listener even after the activity's
   * field is nulled.
   */
  private View view2131689745;

  @UiThread
  public ChargeScoreActivity_ViewBinding(ChargeScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeScoreActivity_ViewBinding(final ChargeScoreActivity target, View source) {
    this.target = target;

    View view;
    // The score input and the tag layout get no listeners here; syncing them with the total price
    // is the activity's job.
    target.mEtScore = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'mEtScore'", EditText.class);
    target.mTagFlowLayoutScore = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout_score, "field 'mTagFlowLayoutScore'", TagFlowLayout.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'mTvGoPay' and method 'onViewClicked'");
    target.mTvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
    view2131689745 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending. A
    // quick double tap therefore starts payment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtScore = null;
    target.mTagFlowLayoutScore = null;
    target.mTvTotalPrice = null;
    target.mTvGoPay = null;

    // Removing the listener drops its reference to the activity, so the view cannot keep the
    // activity alive after release.
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
  }
}
