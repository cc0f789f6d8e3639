/*
 * Shows a full-width popup with a phone number and three actions: tapping the call row hands the
 * current number to the registered listener, tapping the know text calls the listener's online(),
 * and the close icon dismisses the popup. The constructor inflates the layout, caches the number
 * view and wires the clicks before it applies the window settings. Because the number view exists
 * from construction on, setPhoneNum can be called at any time.
 */
package com.example.millennium_teacher.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.millennium_teacher.R;

public class PhonePopupWindow extends PopupWindow {

    private View mPopView;
    /**
     * Shown until setPhoneNum replaces it. The call handler reads this field at click time, so it
     * always passes the latest number.
     */
    private String phoneNum = "123456987";
    private TextView phone;

    /**
     * Must be called before the call or know views are tapped, because both click handlers invoke
     * the listener without a null check.
     */
    public void setOnCallClick(PhonePopupWindow.onCallClick onCallClick) {
        this.onCallClick = onCallClick;
    }

    private PhonePopupWindow.onCallClick onCallClick;

    public PhonePopupWindow(Context mContext) {
        super(mContext);

        init(mContext);

        setPopupWindow();

    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        // phone was assigned in init during construction, so it is never null here.
        phone.setText(phoneNum);
    }


    private void init(Context mContext) {
        mPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_pay_phone, null);
        ImageView close = mPopView.findViewById(R.id.close);
        phone = mPopView.findViewById(R.id.phone);
        phone.setText(phoneNum);
        LinearLayout call = mPopView.findViewById(R.id.call);
        TextView know = mPopView.findViewById(R.id.know);

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallClick.onCallClick(phoneNum);
            }
        });
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallClick.online();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

    }


    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with a transparent background drawable, lets taps
        // outside the content close the popup.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.DetailAnimation);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
    }

    /**
     * Receives the shown number when the call row is tapped, and online() when the know text is
     * tapped.
     */
    public interface onCallClick {
        void onCallClick(String phoneNumber);

        void online();
    }


}
