/*
 * A clickable text span that draws its text in the app's blue with no underline, and does nothing
 * on click unless a subclass overrides onClick, as the terms popup does.
 */
package com.example.millennium_teacher.ui.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.base.MyApplication;

public class RecordClickSpan extends ClickableSpan {
    //设置文本颜色和下划线
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(MyApplication.getAppContext().getResources().getColor(R.color.blue));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

    }
}
