/*
 * Attaches the activity's mContent field to the TextView with id content and detaches it in
 * unbind, keeping the target only between those two calls.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class UserIntroducationActivity_ViewBinding implements Unbinder {
  private UserIntroducationActivity target;

  @UiThread
  public UserIntroducationActivity_ViewBinding(UserIntroducationActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIntroducationActivity_ViewBinding(UserIntroducationActivity target, View source) {
    this.target = target;

    // Fails at once if no view with this id exists or it is not a TextView.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIntroducationActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
