/*
 * Wires the recruitment home screen. It binds three counter texts that only display numbers and
 * eight clickable views. Every clickable is sent to the same onViewClicked(View), so the activity
 * must tell the tiles apart by the clicked view's id. Each clickable is also kept in a private
 * field so unbind can detach its listener. unbind nulls the eleven activity fields first, then
 * removes the eight listeners. Binding and unbinding order differ, which is harmless because each
 * view is handled independently.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Binds the recruitment home counters and tiles. tv_call_num is the last clickable
 * and has no case in onViewClicked.
 */
public class JobHomeActivity_ViewBinding implements Unbinder {
  private JobHomeActivity target;

  /**
   * Each of these private fields holds one clickable view from binding until unbind. They are used
   * only to remove that view's listener later.
   */
  private View view2131689619;

  private View view2131689620;

  private View view2131689618;

  private View view2131689617;

  private View view2131689632;

  private View view2131689615;

  private View view2131689609;

  private View view2131689752;

  /**
   * Convenience form that searches the whole window, for use when the activity's content is
   * already set.
   */
  @UiThread
  public JobHomeActivity_ViewBinding(JobHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobHomeActivity_ViewBinding(final JobHomeActivity target, View source) {
    this.target = target;

    View view;
    // These counters are display-only: they are looked up and typed, but no listener is attached.
    target.mTvJobNum = Utils.findRequiredViewAsType(source, R.id.tv_job_num, "field 'mTvJobNum'", TextView.class);
    target.mTvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_receive_num, "field 'mTvReceiveNum'", TextView.class);
    target.mTvScanNum = Utils.findRequiredViewAsType(source, R.id.tv_scan_num, "field 'mTvScanNum'", TextView.class);
    // The call counter is both a counter and a clickable. It is bound through the click path and
    // also cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_call_num, "field 'mTvCallNum' and method 'onViewClicked'");
    target.mTvCallNum = Utils.castView(view, R.id.tv_call_num, "field 'mTvCallNum'", TextView.class);
    view2131689752 = view;
    // Like every listener below, this one debounces, so rapid taps on the same tile produce one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // The remaining seven tiles follow the same pattern: look up the view, cast it to
    // LinearLayout, keep it for unbind, and route clicks to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.layout_recruit_post_job, "field 'mLayoutRecruitPostJob' and method 'onViewClicked'");
    // Casting fails with an exception naming the field if the view with this id is not a
    // LinearLayout.
    target.mLayoutRecruitPostJob = Utils.castView(view, R.id.layout_recruit_post_job, "field 'mLayoutRecruitPostJob'", LinearLayout.class);
    view2131689619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_resume_received, "field 'mLayoutResumeReceived' and method 'onViewClicked'");
    target.mLayoutResumeReceived = Utils.castView(view, R.id.layout_resume_received, "field 'mLayoutResumeReceived'", LinearLayout.class);
    view2131689620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_recruit_information, "field 'mLayoutRecruitInformation' and method 'onViewClicked'");
    target.mLayoutRecruitInformation = Utils.castView(view, R.id.layout_recruit_information, "field 'mLayoutRecruitInformation'", LinearLayout.class);
    view2131689618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_recruit_download, "field 'mLayoutRecruitDownload' and method 'onViewClicked'");
    target.mLayoutRecruitDownload = Utils.castView(view, R.id.layout_recruit_download, "field 'mLayoutRecruitDownload'", LinearLayout.class);
    view2131689617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_sure is handled the same way as the other tiles; its meaning lies in the activity's
    // handler.
    view = Utils.findRequiredView(source, R.id.layout_sure, "field 'mLayoutSure' and method 'onViewClicked'");
    target.mLayoutSure = Utils.castView(view, R.id.layout_sure, "field 'mLayoutSure'", LinearLayout.class);
    view2131689632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_post_job, "field 'mLayoutPostJob' and method 'onViewClicked'");
    target.mLayoutPostJob = Utils.castView(view, R.id.layout_post_job, "field 'mLayoutPostJob'", LinearLayout.class);
    view2131689615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_service, "field 'mLayoutMyService' and method 'onViewClicked'");
    target.mLayoutMyService = Utils.castView(view, R.id.layout_my_service, "field 'mLayoutMyService'", LinearLayout.class);
    view2131689609 = view;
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
    // Copies the target into a local before clearing it, so the nulling below still reaches the
    // activity.
    JobHomeActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the listener fields after they are
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity's views be freed even if the activity object
    // lives on.
    target.mTvJobNum = null;
    target.mTvReceiveNum = null;
    target.mTvScanNum = null;
    target.mTvCallNum = null;
    target.mLayoutRecruitPostJob = null;
    target.mLayoutResumeReceived = null;
    target.mLayoutRecruitInformation = null;
    target.mLayoutRecruitDownload = null;
    target.mLayoutSure = null;
    target.mLayoutPostJob = null;
    target.mLayoutMyService = null;

    // Detaching each listener removes its reference to the activity; each field is then cleared,
    // so the views are no longer held here.
    view2131689619.setOnClickListener(null);
    view2131689619 = null;
    view2131689620.setOnClickListener(null);
    view2131689620 = null;
    view2131689618.setOnClickListener(null);
    view2131689618 = null;
    view2131689617.setOnClickListener(null);
    view2131689617 = null;
    view2131689632.setOnClickListener(null);
    view2131689632 = null;
    view2131689615.setOnClickListener(null);
    view2131689615 = null;
    view2131689609.setOnClickListener(null);
    view2131689609 = null;
    view2131689752.setOnClickListener(null);
    view2131689752 = null;
  }
}
