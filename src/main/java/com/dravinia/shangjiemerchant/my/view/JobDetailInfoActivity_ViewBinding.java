/*
 * Connects JobDetailInfoActivity to its layout. The constructor looks up each annotated view by id
 * under a root view and stores it in the activity's field. Six of those views also get a click
 * listener that forwards to onViewClicked. The binding keeps the target and those six views so
 * that unbind can null the activity's fields and detach the listeners. Bind on the UI thread after
 * setContentView, and unbind at most once.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JobDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private JobDetailInfoActivity target;

  /**
   * Kept only so that unbind can remove the listener; the activity's own field is cleared
   * separately.
   */
  private View imgBackView;

  private View tvUpdateView;

  private View tvRefreshView;

  private View tvSettingTopView;

  private View tvDeleteView;

  private View tvStopRecruitView;

  @UiThread
  public JobDetailInfoActivity_ViewBinding(JobDetailInfoActivity target) {
    // With no root given, the search runs over the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can reach it.
   */
  @UiThread
  public JobDetailInfoActivity_ViewBinding(final JobDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found as plain Views, so the same reference can be cast for the
    // field, kept for unbind and given a listener. The description names both the field and the
    // method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so layout types and field types must stay in step.
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'mTvJobName'", TextView.class);
    target.mTvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
    target.mTvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'mTvTimes'", TextView.class);
    // mVLine is typed View, so no cast is needed.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'mTvJobType'", TextView.class);
    target.mTvOfficeTime = Utils.findRequiredViewAsType(source, R.id.tv_office_time, "field 'mTvOfficeTime'", TextView.class);
    target.mTvAccountWays = Utils.findRequiredViewAsType(source, R.id.tv_account_ways, "field 'mTvAccountWays'", TextView.class);
    target.mTvRecruitNum = Utils.findRequiredViewAsType(source, R.id.tv_recruit_num, "field 'mTvRecruitNum'", TextView.class);
    target.mTvJobDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_desc, "field 'mTvJobDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate' and method 'onViewClicked'");
    target.mTvUpdate = Utils.castView(view, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_setting_top gets a listener like the others; what a click does is left to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_setting_top, "field 'mTvSettingTop' and method 'onViewClicked'");
    target.mTvSettingTop = Utils.castView(view, R.id.tv_setting_top, "field 'mTvSettingTop'", TextView.class);
    tvSettingTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop_recruit, "field 'mTvStopRecruit' and method 'onViewClicked'");
    target.mTvStopRecruit = Utils.castView(view, R.id.tv_stop_recruit, "field 'mTvStopRecruit'", TextView.class);
    tvStopRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Guideline, NestedScrollView, LinearLayout and TagFlowLayout fields are looked up the
    // same way; only the class argument changes the type that is checked.
    target.mGTop = Utils.findRequiredViewAsType(source, R.id.g_top, "field 'mGTop'", Guideline.class);
    target.mTvContactName1 = Utils.findRequiredViewAsType(source, R.id.tv_contact_name1, "field 'mTvContactName1'", TextView.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
    target.mTvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'mTvWorkAddress'", TextView.class);
    target.mNs = Utils.findRequiredViewAsType(source, R.id.ns, "field 'mNs'", NestedScrollView.class);
    target.mLayoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'mLayoutBar'", LinearLayout.class);
    target.mTvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'mTvAddTime'", TextView.class);
    target.mTfWalfare = Utils.findRequiredViewAsType(source, R.id.tf_walfare, "field 'mTfWalfare'", TagFlowLayout.class);
    target.mTvWalfare = Utils.findRequiredViewAsType(source, R.id.tv_walfare, "field 'mTvWalfare'", TextView.class);
    // The img_education and img_work_year ids are bound as TextView, so those layout views must be
    // TextViews or subclasses of it.
    target.mImgEducation = Utils.findRequiredViewAsType(source, R.id.img_education, "field 'mImgEducation'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mImgWorkYear = Utils.findRequiredViewAsType(source, R.id.img_work_year, "field 'mImgWorkYear'", TextView.class);
    target.mTvWorkYear = Utils.findRequiredViewAsType(source, R.id.tv_work_year, "field 'mTvWorkYear'", TextView.class);
  }

  /**
   * Order matters: target is read and cleared first, then the activity fields are nulled, and last
   * the stored views lose their listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobDetailInfoActivity target = this.target;
    // A second call finds target null and throws, because the stored views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that runs after this point must not touch these fields, which are now
    // null.
    target.mImgBack = null;
    target.mTvMessage = null;
    target.mTvJobName = null;
    target.mTvSalary = null;
    target.mTvTimes = null;
    target.mVLine = null;
    target.mTvContactName = null;
    target.mTvJobType = null;
    target.mTvOfficeTime = null;
    target.mTvAccountWays = null;
    target.mTvRecruitNum = null;
    target.mTvJobDesc = null;
    target.mTvUpdate = null;
    target.mTvRefresh = null;
    target.mTvSettingTop = null;
    target.mTvDelete = null;
    target.mTvStopRecruit = null;
    target.mGTop = null;
    target.mTvContactName1 = null;
    target.mTvContactPhone = null;
    target.mTvWorkAddress = null;
    target.mNs = null;
    target.mLayoutBar = null;
    target.mTvAddTime = null;
    target.mTfWalfare = null;
    target.mTvWalfare = null;
    target.mImgEducation = null;
    target.mTvEducation = null;
    target.mImgWorkYear = null;
    target.mTvWorkYear = null;

    // Setting a null listener detaches the forwarding listener, so clicks after unbind no longer
    // reach the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvSettingTopView.setOnClickListener(null);
    tvSettingTopView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvStopRecruitView.setOnClickListener(null);
    tvStopRecruitView = null;
  }
}
