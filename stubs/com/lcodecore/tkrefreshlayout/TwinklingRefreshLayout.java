// Stand-in for the pull-to-refresh library's com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
// (not served here).
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Wraps one scrolling child, stacked vertically between a header and a footer view. Pulling down
 * while the child can't scroll up shows the header and calls onRefresh; pulling up while it can't
 * scroll down shows the footer and calls onLoadMore. Each stays shown until finishRefreshing or
 * finishLoadmore.
 */
public class TwinklingRefreshLayout extends ViewGroup {
    private final int touchSlop;
    private View header;
    private View footer;
    private RefreshListenerAdapter listener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(IHeaderView headerView) {
        header = replace(header, headerView.getView(), 0, refreshing);
    }

    public void setBottomView(IBottomView bottomView) {
        footer = replace(footer, bottomView.getView(), -1, loading);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    /** Shows the header and calls onRefresh, unless a refresh or load is already running. */
    public void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        show(header, true);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        show(header, false);
    }

    public void finishLoadmore() {
        loading = false;
        show(footer, false);
    }

    private void startLoadMore() {
        loading = true;
        show(footer, true);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    private View replace(View old, View view, int index, boolean shown) {
        if (old != null) {
            removeView(old);
        }
        addView(view, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        show(view, shown);
        return view;
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /** The wrapped child: the first one that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** Which way a drag of dy may pull: 1 down at the top, -1 up at the bottom, 0 neither. */
    private int pullFor(float dy) {
        View content = content();
        if (refreshing || loading || Math.abs(dy) <= touchSlop) {
            return 0;
        }
        if (dy > 0 && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < 0 && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        // Takes over the gesture from the child once it is a pull at an edge.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullFor(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pullFor(ev.getY() - downY);
            if (pull > 0) {
                startRefresh();
            } else if (pull < 0) {
                startLoadMore();
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int used = 0;
        int width = 0;
        for (View v : new View[]{header, footer}) {
            if (v != null && v.getVisibility() != GONE) {
                measureChild(v, widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                used += v.getMeasuredHeight();
                width = Math.max(width, v.getMeasuredWidth());
            }
        }
        View content = content();
        int height = used;
        if (content != null && content.getVisibility() != GONE) {
            int mode = MeasureSpec.getMode(heightSpec);
            int left = Math.max(0, MeasureSpec.getSize(heightSpec) - used);
            int childHeightSpec = mode == MeasureSpec.EXACTLY
                    ? MeasureSpec.makeMeasureSpec(left, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(left, mode), 0, content.getLayoutParams().height);
            content.measure(getChildMeasureSpec(widthSpec, 0, content.getLayoutParams().width), childHeightSpec);
            height += content.getMeasuredHeight();
            width = Math.max(width, content.getMeasuredWidth());
        }
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = 0;
        for (View v : new View[]{header, content(), footer}) {
            if (v != null && v.getVisibility() != GONE) {
                v.layout(0, y, r - l, y + v.getMeasuredHeight());
                y += v.getMeasuredHeight();
            }
        }
    }
}
