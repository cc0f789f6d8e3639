/*
 * Collects the twenty-six child views of the activity_home layout into final fields, among them an
 * XBanner and views of the app's own BgimageView, SquareimageView and VerticalScrollTextView
 * classes. inflate creates the tree and hands the root to bind. bind resolves each child by id in
 * alphabetical field order and throws on the first one that is absent. Only when all are found
 * does it build an instance through the private constructor, so a caller holding a binding can use
 * any field without a null check.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.view.BgimageView;
import com.example.millennium_teacher.view.SquareimageView;
import com.example.millennium_teacher.view.VerticalScrollTextView;
import com.stx.xhb.androidx.XBanner;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the library class XBanner, so bind's assignment casts the found view to it. A
     * different class at this id throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final XBanner banner;

    @NonNull
    public final ConstraintLayout conbackground;

    @NonNull
    public final ConstraintLayout conbottom;

    @NonNull
    public final ConstraintLayout connotice;

    @NonNull
    public final ImageView ivChangedorm;

    @NonNull
    public final ImageView ivClass;

    /**
     * Only ivClock is typed as BgimageView. ivFood, ivLeave, ivResult and ivWages use
     * SquareimageView, while ivChangedorm, ivClass and ivHealthy stay plain ImageViews. Changing a
     * view's class in the layout therefore means changing the field, parameter and local type here
     * to match.
     */
    @NonNull
    public final BgimageView ivClock;

    @NonNull
    public final SquareimageView ivFood;

    @NonNull
    public final ImageView ivHealthy;

    @NonNull
    public final SquareimageView ivLeave;

    @NonNull
    public final SquareimageView ivResult;

    @NonNull
    public final SquareimageView ivWages;

    @NonNull
    public final TextView morenotice;

    /**
     * notice must be a VerticalScrollTextView, while its neighbours noticetxt and morenotice are
     * plain TextViews.
     */
    @NonNull
    public final VerticalScrollTextView notice;

    @NonNull
    public final TextView noticetxt;

    /**
     * A child of the root found through R.id.parent. It is unrelated to the ViewGroup parameter of
     * inflate, which is the container the root may be added to.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final TextView top;

    @NonNull
    public final TextView tvCs;

    @NonNull
    public final TextView tvFb;

    @NonNull
    public final TextView tvFood;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvLeave;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvWages;

    /**
     * Private so that bind alone creates instances. The twenty-seven parameters follow
     * alphabetical field order, as do bind's lookups and its argument list. Long runs of adjacent
     * TextViews mean a swapped argument still compiles and silently binds the wrong view.
     */
    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
            @NonNull ConstraintLayout conbackground, @NonNull ConstraintLayout conbottom,
            @NonNull ConstraintLayout connotice, @NonNull ImageView ivChangedorm,
            @NonNull ImageView ivClass, @NonNull BgimageView ivClock,
            @NonNull SquareimageView ivFood, @NonNull ImageView ivHealthy,
            @NonNull SquareimageView ivLeave, @NonNull SquareimageView ivResult,
            @NonNull SquareimageView ivWages, @NonNull TextView morenotice,
            @NonNull VerticalScrollTextView notice, @NonNull TextView noticetxt,
            @NonNull ConstraintLayout parent, @NonNull ImageView setting, @NonNull TextView top,
            @NonNull TextView tvCs, @NonNull TextView tvFb, @NonNull TextView tvFood,
            @NonNull TextView tvHelp, @NonNull TextView tvIntroduce, @NonNull TextView tvLeave,
            @NonNull TextView tvResult, @NonNull TextView tvWages) {
        this.rootView = rootView;
        this.banner = banner;
        this.conbackground = conbackground;
        this.conbottom = conbottom;
        this.connotice = connotice;
        this.ivChangedorm = ivChangedorm;
        this.ivClass = ivClass;
        this.ivClock = ivClock;
        this.ivFood = ivFood;
        this.ivHealthy = ivHealthy;
        this.ivLeave = ivLeave;
        this.ivResult = ivResult;
        this.ivWages = ivWages;
        this.morenotice = morenotice;
        this.notice = notice;
        this.noticetxt = noticetxt;
        this.parent = parent;
        this.setting = setting;
        this.top = top;
        this.tvCs = tvCs;
        this.tvFb = tvFb;
        this.tvFood = tvFood;
        this.tvHelp = tvHelp;
        this.tvIntroduce = tvIntroduce;
        this.tvLeave = tvLeave;
        this.tvResult = tvResult;
        this.tvWages = tvWages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attachment and no container layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's own root. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        String missingId;
        missingId: {
            // Lookups run in field order and stop at the first null, so only the earliest absent
            // view is named even if several are missing.
            missingId = "banner";
            XBanner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            missingId = "conbackground";
            ConstraintLayout conbackground = rootView.findViewById(R.id.conbackground);
            if (conbackground == null) {
                break missingId;
            }

            missingId = "conbottom";
            ConstraintLayout conbottom = rootView.findViewById(R.id.conbottom);
            if (conbottom == null) {
                break missingId;
            }

            missingId = "connotice";
            ConstraintLayout connotice = rootView.findViewById(R.id.connotice);
            if (connotice == null) {
                break missingId;
            }

            missingId = "ivChangedorm";
            ImageView ivChangedorm = rootView.findViewById(R.id.iv_changedorm);
            if (ivChangedorm == null) {
                break missingId;
            }

            missingId = "ivClass";
            ImageView ivClass = rootView.findViewById(R.id.iv_class);
            if (ivClass == null) {
                break missingId;
            }

            missingId = "ivClock";
            // Assigning findViewById's result to BgimageView casts it, so a plain ImageView at
            // iv_clock throws ClassCastException at this line.
            BgimageView ivClock = rootView.findViewById(R.id.iv_clock);
            if (ivClock == null) {
                break missingId;
            }

            missingId = "ivFood";
            SquareimageView ivFood = rootView.findViewById(R.id.iv_food);
            if (ivFood == null) {
                break missingId;
            }

            missingId = "ivHealthy";
            ImageView ivHealthy = rootView.findViewById(R.id.iv_healthy);
            if (ivHealthy == null) {
                break missingId;
            }

            missingId = "ivLeave";
            SquareimageView ivLeave = rootView.findViewById(R.id.iv_leave);
            if (ivLeave == null) {
                break missingId;
            }

            missingId = "ivResult";
            SquareimageView ivResult = rootView.findViewById(R.id.iv_result);
            if (ivResult == null) {
                break missingId;
            }

            missingId = "ivWages";
            SquareimageView ivWages = rootView.findViewById(R.id.iv_wages);
            if (ivWages == null) {
                break missingId;
            }

            missingId = "morenotice";
            TextView morenotice = rootView.findViewById(R.id.morenotice);
            if (morenotice == null) {
                break missingId;
            }

            missingId = "notice";
            // The cast to VerticalScrollTextView happens on assignment; a plain TextView at this
            // id fails here with ClassCastException.
            VerticalScrollTextView notice = rootView.findViewById(R.id.notice);
            if (notice == null) {
                break missingId;
            }

            missingId = "noticetxt";
            TextView noticetxt = rootView.findViewById(R.id.noticetxt);
            if (noticetxt == null) {
                break missingId;
            }

            missingId = "parent";
            // This local shares its name with the field it fills, not with inflate's parameter.
            ConstraintLayout parent = rootView.findViewById(R.id.parent);
            if (parent == null) {
                break missingId;
            }

            missingId = "setting";
            ImageView setting = rootView.findViewById(R.id.setting);
            if (setting == null) {
                break missingId;
            }

            missingId = "top";
            TextView top = rootView.findViewById(R.id.top);
            if (top == null) {
                break missingId;
            }

            missingId = "tvCs";
            TextView tvCs = rootView.findViewById(R.id.tv_cs);
            if (tvCs == null) {
                break missingId;
            }

            missingId = "tvFb";
            TextView tvFb = rootView.findViewById(R.id.tv_fb);
            if (tvFb == null) {
                break missingId;
            }

            missingId = "tvFood";
            TextView tvFood = rootView.findViewById(R.id.tv_food);
            if (tvFood == null) {
                break missingId;
            }

            missingId = "tvHelp";
            TextView tvHelp = rootView.findViewById(R.id.tv_help);
            if (tvHelp == null) {
                break missingId;
            }

            missingId = "tvIntroduce";
            TextView tvIntroduce = rootView.findViewById(R.id.tv_introduce);
            if (tvIntroduce == null) {
                break missingId;
            }

            missingId = "tvLeave";
            TextView tvLeave = rootView.findViewById(R.id.tv_leave);
            if (tvLeave == null) {
                break missingId;
            }

            missingId = "tvResult";
            TextView tvResult = rootView.findViewById(R.id.tv_result);
            if (tvResult == null) {
                break missingId;
            }

            missingId = "tvWages";
            TextView tvWages = rootView.findViewById(R.id.tv_wages);
            if (tvWages == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws after all twenty-six lookups
            // succeeded; the argument order must match the constructor.
            return new ActivityHomeBinding((ConstraintLayout) rootView, banner, conbackground,
                    conbottom, connotice, ivChangedorm, ivClass, ivClock, ivFood, ivHealthy, ivLeave,
                    ivResult, ivWages, morenotice, notice, noticetxt, parent, setting, top, tvCs,
                    tvFb, tvFood, tvHelp, tvIntroduce, tvLeave, tvResult, tvWages);
        }
        // Only a break leads here, since finishing the block returns; an absent tv_introduce, for
        // example, gives a message ending in "tvIntroduce".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
