/*
 * Reuses OfficeNameAdapter's row layout and coloring unchanged; only the type name differs for the
 * drop-down lists.
 */
package com.dravinia.shangjiemerchant.my;

import android.content.Context;

/**
 * Rows of a filter drop-down (sex, age, state, time); the checked row is shown in orange. Its rows
 * carry no category flag, so they are OfficeNameAdapter's white rows.
 */
public class SortTopAdapter extends OfficeNameAdapter {

    public SortTopAdapter(Context context) {
        super(context);
    }
}
