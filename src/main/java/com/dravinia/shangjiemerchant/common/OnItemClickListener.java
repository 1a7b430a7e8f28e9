/*
 * Callback for a tapped list item, given its view and position.
 */
package com.dravinia.shangjiemerchant.common;

import android.view.View;

public interface OnItemClickListener {
     void onItemClick(View view, int position);
}
