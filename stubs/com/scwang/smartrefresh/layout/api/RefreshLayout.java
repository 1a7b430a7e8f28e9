/* Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout, written for this project: only the members the app calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners see it.
 */
public interface RefreshLayout {

    void autoRefresh();

    void finishRefresh(boolean success);

    void finishLoadmore(boolean success);

    void setLoadmoreFinished(boolean finished);

    boolean isLoadmoreFinished();
}
