// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (1.x is not served; 2.x is built on the old support library).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
