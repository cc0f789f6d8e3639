// Stand-in for the pull-to-refresh library's com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
// (not served here).
package com.lcodecore.tkrefreshlayout;

/** Told when the user pulls TwinklingRefreshLayout down (refresh) or up (load more). */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
