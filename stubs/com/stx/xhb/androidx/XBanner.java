// Stand-in for the banner library's com.stx.xhb.androidx.XBanner (not served here).
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows one ImageView page per banner item, one at a time. The adapter fills each page; the page
 * moves on every 3 s while attached, and a horizontal swipe shows the next or previous one.
 */
public class XBanner extends FrameLayout {
    private static final long INTERVAL = 3000;

    /** Fills the page view for one banner item. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final int touchSlop;
    private List<?> data;
    private XBannerAdapter adapter;
    private int current;
    private float downX;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showPage(current + 1);
            postDelayed(this, INTERVAL);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setBannerData(List data) {
        this.data = data;
        buildPages();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        buildPages();
    }

    /** Once both the data and the adapter are known, makes one page per item. */
    private void buildPages() {
        removeAllViews();
        if (data == null || adapter == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.loadBanner(this, data.get(i), page, i);
        }
        current = 0;
        showPage(0);
    }

    private void showPage(int index) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        current = (index % count + count) % count;
        for (int i = 0; i < count; i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                showPage(dx < 0 ? current + 1 : current - 1);
                // The timer starts its interval again after a swipe.
                removeCallbacks(tick);
                postDelayed(tick, INTERVAL);
            }
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(tick, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
