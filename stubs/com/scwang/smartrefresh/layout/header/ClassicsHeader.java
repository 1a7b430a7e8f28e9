/* Stand-in for SmartRefreshLayout 1.0.x's ClassicsHeader, written for this project: only the members the app calls. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A line of text saying the content is refreshing.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        // Fixed here; the library's header text follows the pull state.
        setText("正在刷新...");
    }
}
