/*
 * Connects the activity's annotated fields and click handler to the views of its layout, and
 * undoes that link on unbind. The constructor looks up each id under a source view, which by
 * default is the window's decor view, and casts it to the field's type. For the six clickable ids
 * it installs a debouncing listener that forwards to onViewClicked. Those clickable views are also
 * kept here so unbind can remove their listeners; unbind nulls every field and works only once.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class PublishJobPartTimeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private PublishJobPartTimeActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View tvFlagView;
  private View tvJobTypeView;
  private View tvSettlementWaysView;
  private View tvJobAreaView;
  private View btnPulishView;
  private View tvBackView;

  @UiThread
  public PublishJobPartTimeActivity_ViewBinding(PublishJobPartTimeActivity target) {
    // The decor view as root means every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishJobPartTimeActivity_ViewBinding(final PublishJobPartTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error naming the field if the id is absent, and castView checks
    // the type. The same view is stored in the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_flag, "field 'mTvFlag' and method 'onViewClicked'");
    target.mTvFlag = Utils.castView(view, R.id.tv_flag, "field 'mTvFlag'", TextView.class);
    tvFlagView = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a rapid double tap on any bound view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.mEtJobName = Utils.findRequiredViewAsType(source, R.id.et_job_name, "field 'mEtJobName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_job_type, "field 'mTvJobType' and method 'onViewClicked'");
    target.mTvJobType = Utils.castView(view, R.id.tv_job_type, "field 'mTvJobType'", TextView.class);
    tvJobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRbShortTime = Utils.findRequiredViewAsType(source, R.id.rb_short_time, "field 'mRbShortTime'", RadioButton.class);
    target.mRbLongTime = Utils.findRequiredViewAsType(source, R.id.rb_long_time, "field 'mRbLongTime'", RadioButton.class);
    target.mEtSalaryDay = Utils.findRequiredViewAsType(source, R.id.et_salary_day, "field 'mEtSalaryDay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement_ways, "field 'mTvSettlementWays' and method 'onViewClicked'");
    target.mTvSettlementWays = Utils.castView(view, R.id.tv_settlement_ways, "field 'mTvSettlementWays'", TextView.class);
    tvSettlementWaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtRecruitNum = Utils.findRequiredViewAsType(source, R.id.et_recruit_num, "field 'mEtRecruitNum'", EditText.class);
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_job_area, "field 'mTvJobArea' and method 'onViewClicked'");
    target.mTvJobArea = Utils.castView(view, R.id.tv_job_area, "field 'mTvJobArea'", TextView.class);
    tvJobAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mEtDetailAddress'", EditText.class);
    target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'mEtContactName'", EditText.class);
    target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
    target.mEtJobDesc = Utils.findRequiredViewAsType(source, R.id.et_job_desc, "field 'mEtJobDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pulish, "field 'mBtnPulish' and method 'onViewClicked'");
    target.mBtnPulish = Utils.castView(view, R.id.btn_pulish, "field 'mBtnPulish'", Button.class);
    btnPulishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_back has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets its fields be cleared after this.target is reset. A second
    // call finds null and throws.
    PublishJobPartTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTvFlag = null;
    target.mEtJobName = null;
    target.mTvJobType = null;
    target.mRbShortTime = null;
    target.mRbLongTime = null;
    target.mEtSalaryDay = null;
    target.mTvSettlementWays = null;
    target.mEtRecruitNum = null;
    target.mEtCompanyName = null;
    target.mTvJobArea = null;
    target.mEtDetailAddress = null;
    target.mEtContactName = null;
    target.mEtContactPhone = null;
    target.mEtJobDesc = null;
    target.mBtnPulish = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the activity.
    tvFlagView.setOnClickListener(null);
    tvFlagView = null;
    tvJobTypeView.setOnClickListener(null);
    tvJobTypeView = null;
    tvSettlementWaysView.setOnClickListener(null);
    tvSettlementWaysView = null;
    tvJobAreaView.setOnClickListener(null);
    tvJobAreaView = null;
    btnPulishView.setOnClickListener(null);
    btnPulishView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
