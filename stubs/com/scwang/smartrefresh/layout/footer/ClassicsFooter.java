/* Stand-in for SmartRefreshLayout 1.0.x's ClassicsFooter, written for this project: only the members the app calls. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * A spinner and a line of text saying more content is loading.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar mProgress;

    public ClassicsFooter(Context context) {
        super(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        addView(mProgress);
        TextView text = new TextView(context);
        // Fixed in this stub; SmartRefreshLayout's footer changes this text as the user pulls,
        // releases, loads and finishes.
        text.setText("正在加载...");
        addView(text);
        setDrawableSize(20);
    }

    /** @param size the spinner's size in dp */
    public ClassicsFooter setDrawableSize(float size) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        mProgress.setLayoutParams(new LayoutParams(px, px));
        return this;
    }
}
