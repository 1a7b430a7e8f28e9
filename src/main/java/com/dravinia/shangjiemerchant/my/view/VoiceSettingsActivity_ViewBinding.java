/*
 * Attaches mRvVoiceSetting to the RecyclerView with id rv_voice_setting and clears it on unbind,
 * holding the activity only while bound.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class VoiceSettingsActivity_ViewBinding implements Unbinder {
  private VoiceSettingsActivity target;

  @UiThread
  public VoiceSettingsActivity_ViewBinding(VoiceSettingsActivity target) {
    // Searches the activity's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceSettingsActivity_ViewBinding(VoiceSettingsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view there is not a RecyclerView.
    target.mRvVoiceSetting = Utils.findRequiredViewAsType(source, R.id.rv_voice_setting, "field 'mRvVoiceSetting'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceSettingsActivity target = this.target;
    // Guards against a double unbind, since the target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVoiceSetting = null;
  }
}
