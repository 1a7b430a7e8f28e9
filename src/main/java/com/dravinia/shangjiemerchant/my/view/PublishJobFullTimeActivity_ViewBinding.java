/*
 * Connects PublishJobFullTimeActivity's form to views in its layout: text inputs, a salary
 * checkbox, selector texts, a publish button and a scroll container. Ten of the views, from the
 * back image to the publish button, get a listener, and each listener calls the same onViewClicked
 * with the clicked view. Those ten are also kept in fields here so that unbind can detach their
 * listeners after it clears the activity's references. Plain inputs are only assigned.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class PublishJobFullTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; null afterwards marks the binding as
   * spent.
   */
  private PublishJobFullTimeActivity target;

  /**
   * This and the other view fields below are kept only so unbind can reach the clickable views.
   */
  private View imgBackView;

  private View tvMessageView;

  private View tvSalaryFaceView;

  private View tvSalaryView;

  private View tvJobTypeView;

  private View tvJobDescView;

  private View tvEducationView;

  private View tvWorkTimeView;

  private View tvAddressView;

  private View btnPublishView;

  @UiThread
  public PublishJobFullTimeActivity_ViewBinding(PublishJobFullTimeActivity target) {
    // Lookups start at the window's decor view, so this works only once the activity's content
    // view is set; otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishJobFullTimeActivity_ViewBinding(final PublishJobFullTimeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once, cast for the activity field, stored
    // for unbind and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // target is final so this anonymous listener can capture it; every click forwards the clicked
    // view unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'onViewClicked'");
    target.mTvMessage = Utils.castView(view, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs get no listener, so a typed lookup alone fills the field.
    target.mEtJobName = Utils.findRequiredViewAsType(source, R.id.et_job_name, "field 'mEtJobName'", EditText.class);
    target.mEtStartMoney = Utils.findRequiredViewAsType(source, R.id.et_start_money, "field 'mEtStartMoney'", EditText.class);
    target.mEtEndMoney = Utils.findRequiredViewAsType(source, R.id.et_end_money, "field 'mEtEndMoney'", EditText.class);
    target.mLayoutNoFace = Utils.findRequiredViewAsType(source, R.id.layout_no_face, "field 'mLayoutNoFace'", LinearLayout.class);
    // Salary-face text follows the clickable pattern, while the layout before it and the checkbox
    // after it are only assigned.
    view = Utils.findRequiredView(source, R.id.tv_salary_face, "field 'mTvSalaryFace' and method 'onViewClicked'");
    target.mTvSalaryFace = Utils.castView(view, R.id.tv_salary_face, "field 'mTvSalaryFace'", TextView.class);
    tvSalaryFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No click from the checkbox is routed to the activity here.
    target.mCbSalaryType = Utils.findRequiredViewAsType(source, R.id.cb_salary_type, "field 'mCbSalaryType'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_salary, "field 'mTvSalary' and method 'onViewClicked'");
    target.mTvSalary = Utils.castView(view, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
    tvSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_type, "field 'mTvJobType' and method 'onViewClicked'");
    target.mTvJobType = Utils.castView(view, R.id.tv_job_type, "field 'mTvJobType'", TextView.class);
    tvJobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_desc, "field 'mTvJobDesc' and method 'onViewClicked'");
    target.mTvJobDesc = Utils.castView(view, R.id.tv_job_desc, "field 'mTvJobDesc'", TextView.class);
    tvJobDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Recruit-count input is assigned only; the education, work-time and address texts after it
    // are clickable.
    target.mEtRecruitNum = Utils.findRequiredViewAsType(source, R.id.et_recruit_num, "field 'mEtRecruitNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'mTvEducation' and method 'onViewClicked'");
    target.mTvEducation = Utils.castView(view, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_time, "field 'mTvWorkTime' and method 'onViewClicked'");
    target.mTvWorkTime = Utils.castView(view, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
    tvWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three contact and address inputs are assigned only.
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mEtDetailAddress'", EditText.class);
    target.mEtContentName = Utils.findRequiredViewAsType(source, R.id.et_content_name, "field 'mEtContentName'", EditText.class);
    target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
    // The publish button is the last clickable view and routes to the same onViewClicked as the
    // others.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'onViewClicked'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container is bound as a NestedScrollView, so a different view type under this id
    // fails at bind time.
    target.mNs = Utils.findRequiredViewAsType(source, R.id.ns, "field 'mNs'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishJobFullTimeActivity target = this.target;
    // The guard makes a second unbind throw instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views; nothing in this method
    // reads them afterwards.
    target.mImgBack = null;
    target.mTvMessage = null;
    target.mEtJobName = null;
    target.mEtStartMoney = null;
    target.mEtEndMoney = null;
    target.mLayoutNoFace = null;
    target.mTvSalaryFace = null;
    target.mCbSalaryType = null;
    target.mTvSalary = null;
    target.mTvJobType = null;
    target.mTvJobDesc = null;
    target.mEtRecruitNum = null;
    target.mTvEducation = null;
    target.mTvWorkTime = null;
    target.mTvAddress = null;
    target.mEtDetailAddress = null;
    target.mEtContentName = null;
    target.mEtContactPhone = null;
    target.mBtnPublish = null;
    target.mNs = null;

    // These views still hold listeners that capture the activity. Setting each listener to null
    // releases it, and the stored field is cleared right after.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvSalaryFaceView.setOnClickListener(null);
    tvSalaryFaceView = null;
    tvSalaryView.setOnClickListener(null);
    tvSalaryView = null;
    tvJobTypeView.setOnClickListener(null);
    tvJobTypeView = null;
    tvJobDescView.setOnClickListener(null);
    tvJobDescView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvWorkTimeView.setOnClickListener(null);
    tvWorkTimeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
