/*
 * Forces a square view: after ImageView's normal measure it reuses the measured width as the
 * height, so the parent's height spec is overridden.
 */
package com.example.millennium_teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height always equals its measured width.
 */
public class SquareimageView extends ImageView {
    public SquareimageView(Context context) {
        super(context);
    }

    public SquareimageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareimageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Applied after super.onMeasure, so a cell measured 320 px wide becomes 320×320, and a
        // zero width gives a 0×0 view.
        setMeasuredDimension(width, width);
    }
}
