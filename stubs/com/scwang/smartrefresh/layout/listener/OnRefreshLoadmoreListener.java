/* Stand-in for SmartRefreshLayout 1.0.x's OnRefreshLoadmoreListener, written for this project: only the members the app calls. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
