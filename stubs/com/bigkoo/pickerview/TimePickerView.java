// Stand-in for the picker library's com.bigkoo.pickerview.TimePickerView (not served here).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with one NumberPicker per field that setType turns on (year, month, day, hours, minutes,
 * seconds), kept within the range, with cancel and submit buttons. Submit reports the picked date.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /** Told the picked date when the user submits. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar start;
        private Calendar end;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Calendar date = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Dialog dialog;

    /**
     * This stub draws each field as a platform NumberPicker inside a Dialog, which the test finds
     * through ShadowDialog. The library instead uses its own wheel views and, unless set to dialog
     * mode, adds the picker to the activity's decor view.
     */
    private TimePickerView(Builder b) {
        start = b.start != null ? b.start : day(1900, 0, 1);
        end = b.end != null ? b.end : day(2100, 11, 31);
        Context context = b.context;
        dialog = new Dialog(context);

        TextView cancel = button(context, "取消", b.cancelColor);
        TextView submit = button(context, "确定", b.submitColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            read();
            dialog.dismiss();
            b.listener.onTimeSelect(date.getTime(), v);
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, -2, 1));
        submit.setGravity(Gravity.END);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < b.type.length && b.type[i]) {
                NumberPicker picker = new NumberPicker(context);
                int f = FIELDS[i];
                picker.setMinValue((f == Calendar.YEAR ? start.get(f) : date.getMinimum(f)) + offset(i));
                picker.setMaxValue((f == Calendar.YEAR ? end.get(f) : date.getMaximum(f)) + offset(i));
                picker.setWrapSelectorWheel(false);
                picker.setOnValueChangedListener((p, oldValue, newValue) -> read());
                pickers[i] = picker;
                row.addView(picker);
            }
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(row);
        dialog.setContentView(root);
        update();
    }

    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        update();
    }

    public void show() {
        dialog.show();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setPadding(40, 30, 40, 30);
        return button;
    }

    /** Months show 1-12 while Calendar counts them 0-11. */
    private static int offset(int index) {
        return FIELDS[index] == Calendar.MONTH ? 1 : 0;
    }

    /** Takes the pickers' values, in order from the year down, then keeps the date in range. */
    private void read() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = pickers[i] == null ? date.get(FIELDS[i]) : pickers[i].getValue() - offset(i);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            set(FIELDS[i], values[i]);
        }
        update();
    }

    /** Sets one field; the day is kept within the month, so it never rolls over into the next. */
    private void set(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        if (field != Calendar.DAY_OF_MONTH) {
            date.set(field, value);
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Keeps every field within the range, given the fields above it, and shows the values. */
    private void update() {
        for (int i = 0; i < FIELDS.length; i++) {
            int f = FIELDS[i];
            int min = date.getActualMinimum(f);
            int max = date.getActualMaximum(f);
            if (sameAbove(start, i)) {
                min = Math.max(min, start.get(f));
            }
            if (sameAbove(end, i)) {
                max = Math.min(max, end.get(f));
            }
            set(f, Math.max(min, Math.min(max, date.get(f))));
            if (pickers[i] != null) {
                pickers[i].setValue(date.get(f) + offset(i));
            }
        }
    }

    /** Whether date has the same fields as c above field index i. */
    private boolean sameAbove(Calendar c, int i) {
        for (int j = 0; j < i; j++) {
            if (date.get(FIELDS[j]) != c.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }
}
