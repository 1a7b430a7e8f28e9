/*
 * Looks up the image and text views of the recommend code screen and clears them on unbind. There
 * are no click handlers, so unbind has no listeners to remove.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

/**
 * Binds the recommend code image and text.
 */
public class RecommentCodeActivity_ViewBinding implements Unbinder {
  private RecommentCodeActivity target;

  /**
   * Delegates to the two-argument constructor with the decor view, so the same lookup logic serves
   * both entry points.
   */
  @UiThread
  public RecommentCodeActivity_ViewBinding(RecommentCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommentCodeActivity_ViewBinding(RecommentCodeActivity target, View source) {
    this.target = target;

    // Fails with an exception naming mImgRecommentCode if the layout has no such ImageView.
    target.mImgRecommentCode = Utils.findRequiredViewAsType(source, R.id.img_recomment_code, "field 'mImgRecommentCode'", ImageView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommentCodeActivity target = this.target;
    // Throws if unbind runs twice, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRecommentCode = null;
    target.mTvCode = null;
  }
}
