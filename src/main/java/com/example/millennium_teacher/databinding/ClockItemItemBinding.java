/*
 * Binds the clock_item_item layout, a ConstraintLayout root with five TextViews and one ImageView.
 * Inflation and lookup form one path: an inflate overload builds the tree, bind finds each child
 * by ID, and the private constructor stores the results in public final fields. If any one of the
 * six IDs is absent from the tree, no object is built and a NullPointerException naming that field
 * is thrown.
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

public final class ClockItemItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView div;

   @NonNull
   public final ImageView ivReasonimg;

   @NonNull
   public final TextView touming;

   @NonNull
   public final TextView tvAddress;

   @NonNull
   public final TextView tvReason;

   @NonNull
   public final TextView tvTime;

   private ClockItemItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView div,
       @NonNull ImageView ivReasonimg, @NonNull TextView touming, @NonNull TextView tvAddress,
       @NonNull TextView tvReason, @NonNull TextView tvTime) {
      this.rootView = rootView;
      this.div = div;
      this.ivReasonimg = ivReasonimg;
      this.touming = touming;
      this.tvAddress = tvAddress;
      this.tvReason = tvReason;
      this.tvTime = tvTime;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ClockItemItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflater has nothing to derive the root's layout parameters from. For
      // list rows, the three-argument overload with the list as parent and attachToParent false
      // keeps the root's layout_width and layout_height.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ClockItemItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout parameters here. Attaching is done below, so the value
      // given to bind is the inflated root and not the parent.
      View root = inflater.inflate(R.layout.clock_item_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ClockItemItemBinding bind(@NonNull View rootView) {
      String missingId;
      // missingId tracks the field currently being searched. The order div, ivReasonimg, touming,
      // tvAddress, tvReason, tvTime decides which name is reported when several views are missing:
      // if both touming and tvTime are absent, only "touming" appears.
      missingId: {
        missingId = "div";
        TextView div = rootView.findViewById(R.id.div);
        if (div == null) {
          break missingId;
        }

        missingId = "ivReasonimg";
        ImageView ivReasonimg = rootView.findViewById(R.id.iv_reasonimg);
        if (ivReasonimg == null) {
          break missingId;
        }

        missingId = "touming";
        TextView touming = rootView.findViewById(R.id.touming);
        if (touming == null) {
          break missingId;
        }

        missingId = "tvAddress";
        TextView tvAddress = rootView.findViewById(R.id.tv_address);
        if (tvAddress == null) {
          break missingId;
        }

        missingId = "tvReason";
        TextView tvReason = rootView.findViewById(R.id.tv_reason);
        if (tvReason == null) {
          break missingId;
        }

        missingId = "tvTime";
        TextView tvTime = rootView.findViewById(R.id.tv_time);
        if (tvTime == null) {
          break missingId;
        }

        // All six children were found, so the constructor's non-null contract holds. The root cast
        // needs a ConstraintLayout root.
        return new ClockItemItemBinding((ConstraintLayout) rootView, div, ivReasonimg, touming,
            tvAddress, tvReason, tvTime);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
