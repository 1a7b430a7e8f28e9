/*
 * Butter Knife binding for CommentManagerActivity. It finds five views and sends clicks on the two
 * tab labels to onViewClicked. The one-argument constructor uses the window's decor view as the
 * search root. The two clickable views are kept in fields so unbind can remove their listeners as
 * well as clear the activity's fields.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.widget.RatingBarSelf;

public class CommentManagerActivity_ViewBinding implements Unbinder {
  private CommentManagerActivity target;

  private View viewAll;

  private View viewImage;

  @UiThread
  public CommentManagerActivity_ViewBinding(CommentManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentManagerActivity_ViewBinding(final CommentManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming both the field and the click method when the id
    // is not found, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_commment_all, "field 'mTvCommmentAll' and method 'onViewClicked'");
    target.mTvCommmentAll = Utils.castView(view, R.id.tv_commment_all, "field 'mTvCommmentAll'", TextView.class);
    viewAll = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them through
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commment_image, "field 'mTvCommmentImage' and method 'onViewClicked'");
    target.mTvCommmentImage = Utils.castView(view, R.id.tv_commment_image, "field 'mTvCommmentImage'", TextView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbAllComment = Utils.findRequiredViewAsType(source, R.id.rb_all_comment, "field 'mRbAllComment'", RatingBarSelf.class);
    target.mTvCommmentNum = Utils.findRequiredViewAsType(source, R.id.tv_commment_num, "field 'mTvCommmentNum'", TextView.class);
    target.mVpComment = Utils.findRequiredViewAsType(source, R.id.vp_comment, "field 'mVpComment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentManagerActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommmentAll = null;
    target.mTvCommmentImage = null;
    target.mRbAllComment = null;
    target.mTvCommmentNum = null;
    target.mVpComment = null;

    // The listeners are removed so the label views no longer refer to the activity once the
    // bindings are cleared.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
