/* Stand-in for hss01248 DialogUtil's MyItemDialogListener, written for this project: only the members the app calls. */
package com.hss01248.dialog.interfaces;

/**
 * The item picked in a list dialog.
 */
public abstract class MyItemDialogListener {

    public abstract void onItemClick(CharSequence text, int position);
}
