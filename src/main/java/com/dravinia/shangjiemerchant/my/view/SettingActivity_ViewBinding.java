/*
 * Wires the settings screen: three clickable rows, a notice switch, and two version texts. The
 * reset-password text, the version-update row and the log-out text all call onViewClicked(View),
 * so the handler must branch on the clicked view's id. The switch and the two version texts get no
 * listener here. unbind nulls the six activity fields first, then detaches the three listeners it
 * attached.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dravinia.shangjiemerchant.R;

/**
 * Binds the settings rows; reset password, log out and version go to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Holds the reset-password view so unbind can remove its listener.
   */
  private View view2131689801;

  /**
   * Holds the log-out view so unbind can remove its listener.
   */
  private View view2131689780;

  /**
   * Holds the version-update row so unbind can remove its listener.
   */
  private View view2131689636;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Delegates with the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'mTvResetPassword' and method 'onViewClicked'");
    target.mTvResetPassword = Utils.castView(view, R.id.tv_reset_password, "field 'mTvResetPassword'", TextView.class);
    view2131689801 = view;
    // Debounced, so a double tap opens the reset screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no click binding here. Any reaction to toggling it must be set up by the
    // activity itself.
    target.mShNotice = Utils.findRequiredViewAsType(source, R.id.sh_notice, "field 'mShNotice'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.layout_version_update, "field 'mLayoutVersionUpdate' and method 'onViewClicked'");
    target.mLayoutVersionUpdate = Utils.castView(view, R.id.layout_version_update, "field 'mLayoutVersionUpdate'", LinearLayout.class);
    view2131689636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Log out shares the same handler, so a wrong id check there could trigger logout from another
    // row.
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'mTvOut' and method 'onViewClicked'");
    target.mTvOut = Utils.castView(view, R.id.tv_out, "field 'mTvOut'", TextView.class);
    view2131689780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both version texts are display-only. Filling them, such as showing the installed version, is
    // done by the activity.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvNowVersion = Utils.findRequiredViewAsType(source, R.id.tv_now_version, "field 'mTvNowVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Throws if bindings were already cleared, protecting the listener fields below from a second
    // pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field on the activity so it no longer references the views.
    target.mTvResetPassword = null;
    target.mShNotice = null;
    target.mLayoutVersionUpdate = null;
    target.mTvOut = null;
    target.mTvVersion = null;
    target.mTvNowVersion = null;

    // Each listener is set to null and its holding field cleared, so neither the view nor this
    // binding keeps the activity reachable.
    view2131689801.setOnClickListener(null);
    view2131689801 = null;
    view2131689780.setOnClickListener(null);
    view2131689780 = null;
    view2131689636.setOnClickListener(null);
    view2131689636 = null;
  }
}
