/*
 * Gives typed access to the nine child views of the activity_food layout through final fields, so
 * callers skip repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves the children by id in a fixed order and gives up at the first one
 * that is absent. Otherwise it hands them, with the root, to the private constructor, so any
 * instance that exists holds a non-null view in each field.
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

public final class ActivityFoodBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout, so the layout's root element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout conrv;

    @NonNull
    public final ConstraintLayout contitle;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBreakfast;

    @NonNull
    public final ImageView ivDinner;

    @NonNull
    public final ImageView ivLunch;

    @NonNull
    public final RecyclerView rvFood;

    @NonNull
    public final RecyclerView rvFoodstudent;

    /**
     * Private so that bind is the only way to build an instance; parameters follow the
     * alphabetical field order that bind also uses when it passes them.
     */
    private ActivityFoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ConstraintLayout conrv, @NonNull ConstraintLayout contitle,
            @NonNull ImageView ivBg, @NonNull ImageView ivBreakfast, @NonNull ImageView ivDinner,
            @NonNull ImageView ivLunch, @NonNull RecyclerView rvFood,
            @NonNull RecyclerView rvFoodstudent) {
        this.rootView = rootView;
        this.back = back;
        this.conrv = conrv;
        this.contitle = contitle;
        this.ivBg = ivBg;
        this.ivBreakfast = ivBreakfast;
        this.ivDinner = ivDinner;
        this.ivLunch = ivLunch;
        this.rvFood = rvFood;
        this.rvFoodstudent = rvFoodstudent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand below, while parent still lets
        // the inflater create layout parameters that suit it; attachToParent true with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.activity_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFoodBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "conrv";
            ConstraintLayout conrv = rootView.findViewById(R.id.conrv);
            if (conrv == null) {
                break missingId;
            }

            missingId = "contitle";
            ConstraintLayout contitle = rootView.findViewById(R.id.contitle);
            if (contitle == null) {
                break missingId;
            }

            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivBreakfast";
            ImageView ivBreakfast = rootView.findViewById(R.id.iv_breakfast);
            if (ivBreakfast == null) {
                break missingId;
            }

            missingId = "ivDinner";
            ImageView ivDinner = rootView.findViewById(R.id.iv_dinner);
            if (ivDinner == null) {
                break missingId;
            }

            missingId = "ivLunch";
            ImageView ivLunch = rootView.findViewById(R.id.iv_lunch);
            if (ivLunch == null) {
                break missingId;
            }

            missingId = "rvFood";
            RecyclerView rvFood = rootView.findViewById(R.id.rv_food);
            if (rvFood == null) {
                break missingId;
            }

            missingId = "rvFoodstudent";
            RecyclerView rvFoodstudent = rootView.findViewById(R.id.rv_foodstudent);
            if (rvFoodstudent == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a ConstraintLayout, even when
            // all nine children were found.
            return new ActivityFoodBinding((ConstraintLayout) rootView, back, conrv, contitle,
                    ivBg, ivBreakfast, ivDinner, ivLunch, rvFood, rvFoodstudent);
        }
        // Reached only through a break, since the block otherwise returns; with back present but
        // conrv absent the message ends in "conrv", the field name rather than the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
