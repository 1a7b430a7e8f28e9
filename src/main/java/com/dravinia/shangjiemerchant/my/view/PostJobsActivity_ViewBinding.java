/*
 * Connects PostJobsActivity's five view fields to views in its layout and routes clicks on the
 * back image and the publish text to onViewClicked. The two clickable views are also held here so
 * that unbind can remove their listeners after it clears the activity's fields.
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

public class PostJobsActivity_ViewBinding implements Unbinder {
  private PostJobsActivity target;

  private View imgBackView;

  private View tvPublishJobView;

  @UiThread
  public PostJobsActivity_ViewBinding(PostJobsActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostJobsActivity_ViewBinding(final PostJobsActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, then stored in a field and given a listener. The
    // message names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_job, "field 'mTvPublishJob' and method 'onViewClicked'");
    target.mTvPublishJob = Utils.castView(view, R.id.tv_publish_job, "field 'mTvPublishJob'", TextView.class);
    tvPublishJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUseTimes = Utils.findRequiredViewAsType(source, R.id.tv_use_times, "field 'mTvUseTimes'", TextView.class);
    target.mRvOffice = Utils.findRequiredViewAsType(source, R.id.rv_office, "field 'mRvOffice'", RecyclerView.class);
    target.mSfOffice = Utils.findRequiredViewAsType(source, R.id.sf_office, "field 'mSfOffice'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostJobsActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvPublishJob = null;
    target.mTvUseTimes = null;
    target.mRvOffice = null;
    target.mSfOffice = null;

    // Setting the listeners to null drops the anonymous classes that capture the activity as
    // target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvPublishJobView.setOnClickListener(null);
    tvPublishJobView = null;
  }
}
