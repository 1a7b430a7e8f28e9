/*
 * Binds the eight view fields of a ResumeInfoAdapter row holder to views in its row layout, and
 * nulls them in unbind. It matches the ReceiveResumeAdapter binding without the two action text
 * views, because both adapters inflate the same row layout. A second unbind throws.
 */
package com.dravinia.shangjiemerchant.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;
import com.xingkong.xinkong_library.widget.CircleImageView;

public class ResumeInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private ResumeInfoAdapter.ViewHolder target;

  @UiThread
  public ResumeInfoAdapter$ViewHolder_ViewBinding(ResumeInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here with the field name in the message,
    // when the holder is created.
    target.mImgUserLogo = Utils.findRequiredViewAsType(source, R.id.img_user_logo, "field 'mImgUserLogo'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvLikeOffice = Utils.findRequiredViewAsType(source, R.id.tv_like_office, "field 'mTvLikeOffice'", TextView.class);
    target.mTvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'mTvSexAge'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLaDot = Utils.findRequiredViewAsType(source, R.id.la_dot, "field 'mLaDot'", LinearLayout.class);
    target.mTvDownResume = Utils.findRequiredViewAsType(source, R.id.tv_down_resume, "field 'mTvDownResume'", TextView.class);
    // The lookup is untyped because the field is a plain View.
    target.mVW = Utils.findRequiredView(source, R.id.v_w, "field 'mVW'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the references lets the row views be collected while the holder remains reachable.
    target.mImgUserLogo = null;
    target.mTvUserName = null;
    target.mTvLikeOffice = null;
    target.mTvSexAge = null;
    target.mTvTime = null;
    target.mLaDot = null;
    target.mTvDownResume = null;
    target.mVW = null;
  }
}
