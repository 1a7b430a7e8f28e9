/*
 * Binds the views of RecruitDownloadActivity's layout to the activity's fields and sends clicks on
 * the back and publish-job views to onViewClicked. The one-argument constructor uses the window's
 * decor view as the lookup root. unbind clears the fields and detaches both click listeners, and
 * it may run only once.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecruitDownloadActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private RecruitDownloadActivity target;

  /**
   * Kept so unbind can remove the listener from the back view.
   */
  private View view2131689706;

  private View view2131689799;

  @UiThread
  public RecruitDownloadActivity_ViewBinding(RecruitDownloadActivity target) {
    // Looks up views from the decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitDownloadActivity_ViewBinding(final RecruitDownloadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string becomes part of
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131689706 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_job, "field 'mTvPublishJob' and method 'onViewClicked'");
    target.mTvPublishJob = Utils.castView(view, R.id.tv_publish_job, "field 'mTvPublishJob'", TextView.class);
    view2131689799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only, with no click handling.
    target.mTvUseTimes = Utils.findRequiredViewAsType(source, R.id.tv_use_times, "field 'mTvUseTimes'", TextView.class);
    target.mRvOfficeDowmnload = Utils.findRequiredViewAsType(source, R.id.rv_office_dowmnload, "field 'mRvOfficeDowmnload'", RecyclerView.class);
    target.mSfOffice = Utils.findRequiredViewAsType(source, R.id.sf_office, "field 'mSfOffice'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitDownloadActivity target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvPublishJob = null;
    target.mTvUseTimes = null;
    target.mRvOfficeDowmnload = null;
    target.mSfOffice = null;

    // The anonymous listeners capture the activity, so removing them releases it from these views.
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
    view2131689799.setOnClickListener(null);
    view2131689799 = null;
  }
}
