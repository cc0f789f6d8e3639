// Stand-in for the pull-to-refresh library's com.lcodecore.tkrefreshlayout.IBottomView (not served here).
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/** The view TwinklingRefreshLayout shows below its content while loading more. */
public interface IBottomView {
    View getView();
}
