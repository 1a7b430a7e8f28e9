/* Stand-in for SmartRefreshLayout 1.0.x's DefaultRefreshHeaderCreater, written for this project: only the members the app calls. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
