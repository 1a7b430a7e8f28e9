/*
 * Resolves the seven views of a MyOfficeAdapter row, from the job title to the ways image, onto
 * the holder's fields, and nulls each of them on unbind. The lookups run in the constructor on the
 * UI thread against the row passed in as source.
 */
package com.dravinia.shangjiemerchant.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class MyOfficeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOfficeAdapter.ViewHolder target;

  @UiThread
  public MyOfficeAdapter$ViewHolder_ViewBinding(MyOfficeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'mTvJobName'", TextView.class);
    // mTvApplyState is cast to ImageView, matching the holder's field type, so the layout must
    // place an ImageView at tv_apply_state.
    target.mTvApplyState = Utils.findRequiredViewAsType(source, R.id.tv_apply_state, "field 'mTvApplyState'", ImageView.class);
    target.mTvPublishTimes = Utils.findRequiredViewAsType(source, R.id.tv_publish_times, "field 'mTvPublishTimes'", TextView.class);
    target.mTvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mImgWays = Utils.findRequiredViewAsType(source, R.id.img_ways, "field 'mImgWays'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOfficeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first guards against a double unbind, which throws instead.
    this.target = null;

    target.mTvJobName = null;
    target.mTvApplyState = null;
    target.mTvPublishTimes = null;
    target.mTvSalary = null;
    target.mTvRefresh = null;
    target.mTvMore = null;
    target.mImgWays = null;
  }
}
