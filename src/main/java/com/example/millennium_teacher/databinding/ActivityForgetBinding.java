/*
 * Holds typed references to the twenty-one child views of the activity_forget layout: six
 * ImageViews, four EditTexts, seven TextViews and four nested ConstraintLayouts, plus the root.
 * inflate builds the tree and delegates to bind. bind looks up each child by id in alphabetical
 * field order and builds an instance only when the last lookup has also succeeded. Callers then
 * reach the edit fields and other views through public final fields that cannot be reassigned and
 * are never null on a built instance.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityForgetBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so the layout's root element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final EditText confirmpsEdit;

    /**
     * The four numbered containers, imageView and the five numbered text views carry exactly the
     * names of their ids. Other fields turn snake_case ids into camelCase, for example
     * confirmps_edit into confirmpsEdit.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivConfirmps;

    @NonNull
    public final ImageView ivPassword;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final TextView login;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Private so only bind creates instances. Parameters run in alphabetical field order, matching
     * bind's lookups and argument list, so a new view has to be inserted at the same place in all
     * three. Neighbours such as codeEdit and confirmpsEdit share a type, so swapped arguments
     * would still compile and bind the wrong view.
     */
    private ActivityForgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull EditText codeEdit, @NonNull EditText confirmpsEdit,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageView,
            @NonNull ImageView ivCode, @NonNull ImageView ivConfirmps,
            @NonNull ImageView ivPassword, @NonNull ImageView ivPhone, @NonNull TextView login,
            @NonNull EditText passwordEdit, @NonNull EditText phoneEdit,
            @NonNull TextView sendCode, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.back = back;
        this.codeEdit = codeEdit;
        this.confirmpsEdit = confirmpsEdit;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.imageView = imageView;
        this.ivCode = ivCode;
        this.ivConfirmps = ivConfirmps;
        this.ivPassword = ivPassword;
        this.ivPhone = ivPhone;
        this.login = login;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.sendCode = sendCode;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout parameters and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent only shapes the layout parameters, and the
        // root is added by hand when requested, which needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_forget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            // Lookups stop at the first null, so with two views absent only the earlier one in
            // this order is reported.
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "codeEdit";
            // The name recorded is the field name, not the resource id: an absent code_edit is
            // reported as codeEdit.
            EditText codeEdit = rootView.findViewById(R.id.code_edit);
            if (codeEdit == null) {
                break missingId;
            }

            missingId = "confirmpsEdit";
            EditText confirmpsEdit = rootView.findViewById(R.id.confirmps_edit);
            if (confirmpsEdit == null) {
                break missingId;
            }

            missingId = "constraintLayout";
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
            if (constraintLayout == null) {
                break missingId;
            }

            missingId = "constraintLayout2";
            ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
            if (constraintLayout2 == null) {
                break missingId;
            }

            missingId = "constraintLayout3";
            ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
            if (constraintLayout3 == null) {
                break missingId;
            }

            missingId = "constraintLayout4";
            ConstraintLayout constraintLayout4 = rootView.findViewById(R.id.constraintLayout4);
            if (constraintLayout4 == null) {
                break missingId;
            }

            missingId = "imageView";
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            missingId = "ivCode";
            ImageView ivCode = rootView.findViewById(R.id.iv_code);
            if (ivCode == null) {
                break missingId;
            }

            missingId = "ivConfirmps";
            ImageView ivConfirmps = rootView.findViewById(R.id.iv_confirmps);
            if (ivConfirmps == null) {
                break missingId;
            }

            missingId = "ivPassword";
            ImageView ivPassword = rootView.findViewById(R.id.iv_password);
            if (ivPassword == null) {
                break missingId;
            }

            missingId = "ivPhone";
            ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
            if (ivPhone == null) {
                break missingId;
            }

            missingId = "login";
            TextView login = rootView.findViewById(R.id.login);
            if (login == null) {
                break missingId;
            }

            missingId = "passwordEdit";
            EditText passwordEdit = rootView.findViewById(R.id.password_edit);
            if (passwordEdit == null) {
                break missingId;
            }

            missingId = "phoneEdit";
            EditText phoneEdit = rootView.findViewById(R.id.phone_edit);
            if (phoneEdit == null) {
                break missingId;
            }

            missingId = "sendCode";
            TextView sendCode = rootView.findViewById(R.id.send_code);
            if (sendCode == null) {
                break missingId;
            }

            missingId = "textView";
            TextView textView = rootView.findViewById(R.id.textView);
            if (textView == null) {
                break missingId;
            }

            missingId = "textView2";
            TextView textView2 = rootView.findViewById(R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            missingId = "textView3";
            TextView textView3 = rootView.findViewById(R.id.textView3);
            if (textView3 == null) {
                break missingId;
            }

            missingId = "textView4";
            TextView textView4 = rootView.findViewById(R.id.textView4);
            if (textView4 == null) {
                break missingId;
            }

            missingId = "textView5";
            TextView textView5 = rootView.findViewById(R.id.textView5);
            if (textView5 == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a non-ConstraintLayout root even after all
            // twenty-one lookups succeed; the argument order must match the constructor exactly.
            return new ActivityForgetBinding((ConstraintLayout) rootView, back, codeEdit,
                    confirmpsEdit, constraintLayout, constraintLayout2, constraintLayout3,
                    constraintLayout4, imageView, ivCode, ivConfirmps, ivPassword, ivPhone, login,
                    passwordEdit, phoneEdit, sendCode, textView, textView2, textView3, textView4,
                    textView5);
        }
        // Only a break reaches this line, because completing the block returns. For example, if
        // textView3 is absent the exception message ends with "textView3".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
