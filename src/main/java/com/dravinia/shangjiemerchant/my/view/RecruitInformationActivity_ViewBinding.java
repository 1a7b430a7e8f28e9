/*
 * Wires the resume search screen: back and search icons, three filter labels plus a city label, a
 * sort bar, the result list, its refresh wrapper, and a background view. Six views get debouncing
 * listeners, and all of them call onViewClicked(View), so the handler must branch on the clicked
 * view's id. The list, refresh layout, sort bar and background are only looked up. unbind nulls
 * all ten fields and then removes the six listeners.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the resume search screen; back, search and the three filters go to onViewClicked.
 */
public class RecruitInformationActivity_ViewBinding implements Unbinder {
  private RecruitInformationActivity target;

  /**
   * Each of these holds one clickable view so unbind can detach its listener. Declaration order
   * does not match binding order, and nothing depends on either order.
   */
  private View view2131689706;

  private View view2131689811;

  private View view2131689759;

  private View view2131689703;

  private View view2131689720;

  private View view2131689584;

  @UiThread
  public RecruitInformationActivity_ViewBinding(RecruitInformationActivity target) {
    // Searches from the decor view, so the activity's content must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitInformationActivity_ViewBinding(final RecruitInformationActivity target, View source) {
    this.target = target;

    View view;
    // The back icon goes to the shared handler rather than finishing the activity here, so going
    // back is decided in onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131689706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'mImgSearch' and method 'onViewClicked'");
    target.mImgSearch = Utils.castView(view, R.id.img_search, "field 'mImgSearch'", ImageView.class);
    view2131689584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter labels are clickable TextViews. Each tap reaches onViewClicked with its own view,
    // distinguished only by id.
    view = Utils.findRequiredView(source, R.id.tv_like_office, "field 'mTvLikeOffice' and method 'onViewClicked'");
    target.mTvLikeOffice = Utils.castView(view, R.id.tv_like_office, "field 'mTvLikeOffice'", TextView.class);
    view2131689759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onViewClicked'");
    target.mTvAge = Utils.castView(view, R.id.tv_age, "field 'mTvAge'", TextView.class);
    view2131689703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'onViewClicked'");
    target.mTvSex = Utils.castView(view, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view2131689811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The city label follows the same pattern as the filters, with its own id as the only
    // distinguishing mark.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view2131689720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sort bar, result list and refresh layout are display containers with no listeners; the
    // activity wires their behaviour itself.
    target.mLayoutSortTop = Utils.findRequiredViewAsType(source, R.id.layout_sort_top, "field 'mLayoutSortTop'", LinearLayout.class);
    target.mRvInfoOffice = Utils.findRequiredViewAsType(source, R.id.rv_info_office, "field 'mRvInfoOffice'", RecyclerView.class);
    target.mSfResume = Utils.findRequiredViewAsType(source, R.id.sf_resume, "field 'mSfResume'", SmartRefreshLayout.class);
    // The background is bound as a plain View with no cast, so any view type with this id is
    // accepted.
    target.mVBg = Utils.findRequiredView(source, R.id.v_bg, "field 'mVBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Uses a local copy so the activity's fields can still be nulled after the target field is
    // cleared.
    RecruitInformationActivity target = this.target;
    // A repeated unbind throws here before touching the listener fields, which are null after the
    // first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on its views.
    target.mImgBack = null;
    target.mImgSearch = null;
    target.mTvLikeOffice = null;
    target.mTvAge = null;
    target.mTvSex = null;
    target.mTvCity = null;
    target.mLayoutSortTop = null;
    target.mRvInfoOffice = null;
    target.mSfResume = null;
    target.mVBg = null;

    // Each listener is removed so the views stop referencing the activity, and then the holding
    // field is cleared.
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
    view2131689811.setOnClickListener(null);
    view2131689811 = null;
    view2131689759.setOnClickListener(null);
    view2131689759 = null;
    view2131689703.setOnClickListener(null);
    view2131689703 = null;
    view2131689720.setOnClickListener(null);
    view2131689720 = null;
    view2131689584.setOnClickListener(null);
    view2131689584 = null;
  }
}
