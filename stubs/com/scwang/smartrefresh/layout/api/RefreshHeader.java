/* Stand-in for SmartRefreshLayout 1.0.x's RefreshHeader, written for this project: only the members the app calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * A view shown above the content while refreshing.
 */
public interface RefreshHeader {
}
