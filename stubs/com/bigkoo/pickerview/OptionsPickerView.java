/* Stand-in for Android-PickerView 3.x's OptionsPickerView, written for this project: only the members the app calls. */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog of one to three linked single choice lists (the second shows the children of the item
 * checked in the first, and so on). "确定" hands the checked positions and the view given to
 * show(View) to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(Builder builder) {
        mContext = builder.context;
        mListener = builder.listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    /**
     * Builds a centred AlertDialog of list columns, each starting on its first item. The library
     * instead shows scrolling wheels in a bottom popup.
     */
    public void show(final View v) {
        LinearLayout row = new LinearLayout(mContext);
        final ListView[] columns = new ListView[mOptions3 != null ? 3 : mOptions2 != null ? 2 : 1];
        int height = (int) (200 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < columns.length; i++) {
            final int level = i;
            columns[i] = new ListView(mContext);
            columns[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            columns[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    fill(columns, level + 1);
                }
            });
            row.addView(columns[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        fill(columns, 0);
        new AlertDialog.Builder(mContext)
                .setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onOptionsSelect(checked(columns, 0), checked(columns, 1), checked(columns, 2), v);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Fills the columns from level on with the children of the items checked before them. */
    private void fill(ListView[] columns, int level) {
        for (int i = level; i < columns.length; i++) {
            List<?> items = i == 0 ? mOptions1 : i == 1 ? mOptions2.get(checked(columns, 0))
                    : mOptions3.get(checked(columns, 0)).get(checked(columns, 1));
            columns[i].setAdapter(new ArrayAdapter<Object>(mContext, android.R.layout.simple_list_item_single_choice,
                    new ArrayList<Object>(items)));
            columns[i].setItemChecked(0, true);
        }
    }

    private static int checked(ListView[] columns, int level) {
        return level < columns.length ? Math.max(columns[level].getCheckedItemPosition(), 0) : 0;
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
