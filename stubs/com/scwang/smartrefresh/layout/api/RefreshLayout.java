// Stand-in for SmartRefreshLayout 1.x RefreshLayout (com.scwang.smartrefresh): the layout handed to refresh listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
