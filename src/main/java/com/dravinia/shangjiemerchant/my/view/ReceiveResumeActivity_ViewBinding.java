/*
 * Connects ReceiveResumeActivity's annotated fields to views found by id under a source view.
 * Clicks on the back icon and the three filter headers are routed to onViewClicked. The
 * constructor does all the lookups and listener setup, and unbind reverses it once by clearing the
 * fields and detaching the listeners. Each clickable view is kept in its own field so that unbind
 * can still reach it after the activity's fields are nulled.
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

public class ReceiveResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null marks the bindings as already released.
   */
  private ReceiveResumeActivity target;

  /**
   * Clickable views kept for unbind, in this order: back icon, read-state header, gender header
   * and time header.
   */
  private View view2131689706;

  private View view2131689826;

  private View view2131689827;

  private View view2131689828;

  @UiThread
  public ReceiveResumeActivity_ViewBinding(ReceiveResumeActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveResumeActivity_ViewBinding(final ReceiveResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with a message naming the field and method.
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131689706 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked, so a quick double tap does not reopen a popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_state, "field 'mTvReadState' and method 'onViewClicked'");
    target.mTvReadState = Utils.castView(view, R.id.tv_read_state, "field 'mTvReadState'", TextView.class);
    view2131689826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'onViewClicked'");
    target.mTvSex = Utils.castView(view, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view2131689827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pulish_time, "field 'mTvPulishTime' and method 'onViewClicked'");
    target.mTvPulishTime = Utils.castView(view, R.id.tv_pulish_time, "field 'mTvPulishTime'", TextView.class);
    view2131689828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listeners, so unbind only needs to clear their fields.
    target.mRvReceiveResume = Utils.findRequiredViewAsType(source, R.id.rv_receive_resume, "field 'mRvReceiveResume'", RecyclerView.class);
    target.mSfReceiveResume = Utils.findRequiredViewAsType(source, R.id.sf_receive_resume, "field 'mSfReceiveResume'", SmartRefreshLayout.class);
    target.mVBg = Utils.findRequiredView(source, R.id.v_bg, "field 'mVBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveResumeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvReadState = null;
    target.mTvSex = null;
    target.mTvPulishTime = null;
    target.mRvReceiveResume = null;
    target.mSfReceiveResume = null;
    target.mVBg = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
    view2131689826.setOnClickListener(null);
    view2131689826 = null;
    view2131689827.setOnClickListener(null);
    view2131689827 = null;
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
  }
}
