/*
 * Binds WorkDescribeActivity's views into its fields and routes clicks on the back image and the
 * done text to its onViewClicked. Views are looked up by resource id under a root view, and any
 * view that is missing or of the wrong type fails with a message naming the field. The two
 * clickable views are also kept here so unbind can remove their listeners. unbind clears the
 * target first, so calling it twice throws.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class WorkDescribeActivity_ViewBinding implements Unbinder {
  private WorkDescribeActivity target;

  private View view2131689706;

  private View view2131689890;

  @UiThread
  public WorkDescribeActivity_ViewBinding(WorkDescribeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set,
    // which onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkDescribeActivity_ViewBinding(final WorkDescribeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    // Kept only so unbind can detach this listener; the next view field serves the done text the
    // same way.
    view2131689706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = Utils.castView(view, R.id.tv_done, "field 'mTvDone'", TextView.class);
    view2131689890 = view;
    // Both debounced listeners call the same handler, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no click method, so they are found and cast in one step each.
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mEtWorkDesc = Utils.findRequiredViewAsType(source, R.id.et_work_desc, "field 'mEtWorkDesc'", EditText.class);
    target.mGTop = Utils.findRequiredViewAsType(source, R.id.g_top, "field 'mGTop'", Guideline.class);
    target.mTvStatic = Utils.findRequiredViewAsType(source, R.id.tv_static, "field 'mTvStatic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDescribeActivity target = this.target;
    // A second unbind fails here instead of touching already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvDone = null;
    target.mTvNotice = null;
    target.mEtWorkDesc = null;
    target.mGTop = null;
    target.mTvStatic = null;

    // Removing the listeners releases their captured references to the activity.
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
    view2131689890.setOnClickListener(null);
    view2131689890 = null;
  }
}
