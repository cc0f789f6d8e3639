// Stand-in for the pull-to-refresh library's com.lcodecore.tkrefreshlayout.IHeaderView (not served here).
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/** The view TwinklingRefreshLayout shows above its content while refreshing. */
public interface IHeaderView {
    View getView();
}
