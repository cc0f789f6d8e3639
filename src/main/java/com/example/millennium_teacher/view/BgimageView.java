package com.example.millennium_teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture button on the home screen's background (the clock-in entry).
 */
public class BgimageView extends ImageView {
    public BgimageView(Context context) {
        super(context);
    }

    public BgimageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BgimageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
