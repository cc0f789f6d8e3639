package com.example.millennium_teacher.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice ticker: shows the texts one after another, each for the still time, sliding the next one
 * up from below. A tap reports the index of the text being shown.
 */
public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final List<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int currentId = -1;
    private int maxLines = 1;
    private long textStillTime = 3000;
    private OnItemClickListener itemClickListener;

    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            if (textList.isEmpty()) {
                return;
            }
            currentId = (currentId + 1) % textList.size();
            // What TextSwitcher.setText does, but the hidden child is found from
            // getDisplayedChild(): under Robolectric getNextView() kept returning the same child.
            TextView next = (TextView) getChildAt(getDisplayedChild() == 0 ? 1 : 0);
            next.setText(textList.get(currentId));
            showNext();
            // A single text stays put.
            if (textList.size() > 1) {
                handler.postDelayed(this, textStillTime);
            }
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setOnClickListener(v -> {
            if (itemClickListener != null && currentId >= 0 && currentId < textList.size()) {
                itemClickListener.onItemClick(currentId);
            }
        });
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setMaxLines(maxLines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(0xFF333333);
        textView.setTextSize(14);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    public void setTextList(List<String> titles) {
        textList.clear();
        textList.addAll(titles);
        currentId = -1;
    }

    public void setMaxLines(int lines) {
        maxLines = lines;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setMaxLines(lines);
        }
    }

    /**
     * Duration of the slide in and out, in milliseconds.
     */
    public void setAnimTime(long animDuration) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * How long each text stays, in milliseconds.
     */
    public void setTextStillTime(long time) {
        textStillTime = time;
    }

    /**
     * Starts from the first text; calling it again restarts rather than running twice.
     */
    public void startAutoScroll() {
        handler.removeCallbacks(scroll);
        currentId = -1;
        handler.post(scroll);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scroll);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
