/*
 * Binds the activity_help_detail layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes a back image, a WebView named content, and two separate text views,
 * title and titleText. inflate produces the tree and passes its root to bind. bind finds the four
 * children by id in that order, throwing on the first absent one, and otherwise creates the
 * instance through the private constructor.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityHelpDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final WebView content;

    /**
     * title and titleText come from distinct ids, title and title_text, so they are two different
     * views.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleText;

    private ActivityHelpDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull WebView content, @NonNull TextView title, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.title = title;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // getRoot narrows the interface's View return type to LinearLayout, the type bind casts
        // the root to.
        return rootView;
    }

    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only guides layout parameters here; attaching is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_help_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "content";
            // The result is assigned to a WebView, so a view of another class at this id throws
            // ClassCastException here rather than producing the missing-view error.
            WebView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "titleText";
            TextView titleText = rootView.findViewById(R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws, even when all four children
            // exist.
            return new ActivityHelpDetailBinding((LinearLayout) rootView, back, content, title,
                    titleText);
        }
        // Reached only through a break; an absent title_text is reported as "titleText".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
