/* Stand-in for SmartRefreshLayout 1.0.x's RefreshFooter, written for this project: only the members the app calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * A view shown below the content while loading more.
 */
public interface RefreshFooter {
}
