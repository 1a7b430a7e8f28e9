/*
 * Callback for a long-pressed list item, given its view and position.
 */
package com.dravinia.shangjiemerchant.common;

import android.view.View;

public interface OnItemLongClickListener {
         void onItemLongClick(View view, int position);
}
