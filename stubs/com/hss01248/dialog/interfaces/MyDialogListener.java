/* Stand-in for hss01248 DialogUtil's MyDialogListener, written for this project: only the members the app calls. */
package com.hss01248.dialog.interfaces;

/**
 * Buttons of an alert or input dialog: onFirst for the first button, onSecond for the second.
 */
public abstract class MyDialogListener {

    public abstract void onFirst();

    public abstract void onSecond();

    /** Input dialogs: the texts typed when the first button is pressed. */
    public void onGetInput(CharSequence input1, CharSequence input2) {
    }
}
