/*
 * Wraps the activity_help layout, exposing its back image, the contitle container and the rvHelp
 * list as final fields. inflate builds the tree and passes the root to bind, which finds the three
 * children by id, in that order. bind throws on the first absent one, and otherwise builds the
 * instance through the private constructor.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout contitle;

    @NonNull
    public final RecyclerView rvHelp;

    private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ConstraintLayout contitle, @NonNull RecyclerView rvHelp) {
        this.rootView = rootView;
        this.back = back;
        this.contitle = contitle;
        this.rvHelp = rvHelp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so bind sees the root itself; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "contitle";
            ConstraintLayout contitle = rootView.findViewById(R.id.contitle);
            if (contitle == null) {
                break missingId;
            }

            missingId = "rvHelp";
            RecyclerView rvHelp = rootView.findViewById(R.id.rv_help);
            if (rvHelp == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityHelpBinding((ConstraintLayout) rootView, back, contitle, rvHelp);
        }
        // Only the breaks lead here; if rv_help is absent, the message ends with "rvHelp".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
