/*
 * Binds the map view of a UserPositionActivity to its mMapview field and clears it again on
 * unbind. The one-argument constructor looks the view up in the activity window's decor view. The
 * two-argument constructor accepts any root view.
 */
package com.dravinia.shangjiemerchant.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dravinia.shangjiemerchant.R;

public class UserPositionActivity_ViewBinding implements Unbinder {
  private UserPositionActivity target;

  @UiThread
  public UserPositionActivity_ViewBinding(UserPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPositionActivity_ViewBinding(UserPositionActivity target, View source) {
    this.target = target;

    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPositionActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapview = null;
  }
}
