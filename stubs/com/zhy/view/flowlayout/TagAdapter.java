/* Stand-in for hongyangAndroid FlowLayout's TagAdapter, written for this project: only the members the app calls. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * The items of a TagFlowLayout and the view of each.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
