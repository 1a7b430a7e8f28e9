/*
 * Connects the ten view fields of a ReceiveResumeAdapter row holder to views in the row layout,
 * and nulls them in unbind. Nine lookups also check the view class: one CircleImageView, one
 * LinearLayout and seven TextViews. mVW is fetched untyped as a plain View. unbind releases each
 * reference and throws if it is called a second time.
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

public class ReceiveResumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is what the guard in unbind tests.
   */
  private ReceiveResumeAdapter.ViewHolder target;

  @UiThread
  public ReceiveResumeAdapter$ViewHolder_ViewBinding(ReceiveResumeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an exception that names the field at the
    // moment the row holder is created.
    target.mImgUserLogo = Utils.findRequiredViewAsType(source, R.id.img_user_logo, "field 'mImgUserLogo'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvLikeOffice = Utils.findRequiredViewAsType(source, R.id.tv_like_office, "field 'mTvLikeOffice'", TextView.class);
    target.mTvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'mTvSexAge'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLaDot = Utils.findRequiredViewAsType(source, R.id.la_dot, "field 'mLaDot'", LinearLayout.class);
    target.mTvDownResume = Utils.findRequiredViewAsType(source, R.id.tv_down_resume, "field 'mTvDownResume'", TextView.class);
    target.mTvCanFace = Utils.findRequiredViewAsType(source, R.id.tv_can_face, "field 'mTvCanFace'", TextView.class);
    target.mTvDailPhone = Utils.findRequiredViewAsType(source, R.id.tv_dail_phone, "field 'mTvDailPhone'", TextView.class);
    // findRequiredView skips the class check, which matches the field's plain View type.
    target.mVW = Utils.findRequiredView(source, R.id.v_w, "field 'mVW'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveResumeAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be collected even while the holder is still
    // referenced.
    target.mImgUserLogo = null;
    target.mTvUserName = null;
    target.mTvLikeOffice = null;
    target.mTvSexAge = null;
    target.mTvTime = null;
    target.mLaDot = null;
    target.mTvDownResume = null;
    target.mTvCanFace = null;
    target.mTvDailPhone = null;
    target.mVW = null;
  }
}
