/* Stand-in for SmartRefreshLayout 1.0.x's SmartRefreshLayout, written for this project: only the members the app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Wraps its single content child between a header and a footer. Pulling down at the top of the
 * content (or autoRefresh) shows the header and calls onRefresh; pulling up at its bottom shows
 * the footer and calls onLoadmore, unless load-more is finished. finishRefresh / finishLoadmore
 * hide them again.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;
    private View mHeader;
    private View mContent;
    private View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mLoadmoreFinished;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        ((LayoutParams) mContent.getLayoutParams()).height = 0;
        ((LayoutParams) mContent.getLayoutParams()).weight = 1;
        mHeader = sHeaderCreater == null ? new ClassicsHeader(getContext())
                : (View) sHeaderCreater.createRefreshHeader(getContext(), this);
        mFooter = sFooterCreater == null ? new ClassicsFooter(getContext())
                : (View) sFooterCreater.createRefreshFooter(getContext(), this);
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
        addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
    }

    @Override
    public void autoRefresh() {
        // Shows the header and calls onRefresh at once on the calling thread, even while a refresh
        // is already running. The library first animates the header open and calls onRefresh
        // afterwards.
        if (mRefreshListener != null) {
            mHeader.setVisibility(VISIBLE);
            mRefreshListener.onRefresh(this);
        }
    }

    private void loadmore() {
        if (mLoadmoreListener != null && !mLoadmoreFinished) {
            mFooter.setVisibility(VISIBLE);
            mLoadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public void finishRefresh(boolean success) {
        // success is ignored and the header just hides. In the library it chooses between the
        // header's completed and failed text, shown briefly before it closes.
        mHeader.setVisibility(GONE);
    }

    @Override
    public void finishLoadmore(boolean success) {
        mFooter.setVisibility(GONE);
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
    }

    @Override
    public boolean isLoadmoreFinished() {
        return mLoadmoreFinished;
    }

    /** Takes over a drag the content cannot scroll: down at its top, up at its bottom. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                return dy > 0 && !mContent.canScrollVertically(-1) || dy < 0 && !mContent.canScrollVertically(1);
            }
        }
        return false;
    }

    /** A drag of 60 dp or more, released, refreshes (down) or loads more (up). */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Header and footer never follow the finger here, and nothing moves until release. The
        // library drags them open as the user pulls.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mDownY;
            float distance = 60 * getResources().getDisplayMetrics().density;
            if (dy >= distance) {
                autoRefresh();
            } else if (-dy >= distance) {
                loadmore();
            }
        }
        return true;
    }
}
