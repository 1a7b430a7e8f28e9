/*
 * Finds the fragment's required RecyclerView in the inflated view passed as source and stores it
 * in mRvListItem; unbind nulls that field and refuses a second call.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravinia.shangjiemerchant.R;

public class ItemListFragment_ViewBinding implements Unbinder {
  private ItemListFragment target;

  @UiThread
  public ItemListFragment_ViewBinding(ItemListFragment target, View source) {
    this.target = target;

    target.mRvListItem = Utils.findRequiredViewAsType(source, R.id.rv_list_item, "field 'mRvListItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemListFragment target = this.target;
    // Throws on a second unbind, so each bind must be matched by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListItem = null;
  }
}
