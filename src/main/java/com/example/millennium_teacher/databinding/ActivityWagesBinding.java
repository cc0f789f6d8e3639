/*
 * Holds typed references to the views of the activity_wages layout, so callers reach them without
 * repeated lookups. Callers either use an inflate overload or pass an already inflated tree to
 * bind. Both paths end in bind, which finds each of the seven child views by ID and passes them,
 * with the root cast to ConstraintLayout, to the private constructor. The fields are final, and
 * getRoot returns the same root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityWagesBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView back;

   @NonNull
   public final ConstraintLayout contitle;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ConstraintLayout parent;

   @NonNull
   public final RecyclerView rvWages;

   @NonNull
   public final TextView tvPhone;

   @NonNull
   public final TextView tvTime;

   /**
    * Private, so instances come only from bind, which has already checked each argument for null.
    */
   private ActivityWagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
       @NonNull ConstraintLayout contitle, @NonNull ImageView imageView,
       @NonNull ConstraintLayout parent, @NonNull RecyclerView rvWages,
       @NonNull TextView tvPhone, @NonNull TextView tvTime) {
      this.rootView = rootView;
      this.back = back;
      this.contitle = contitle;
      this.imageView = imageView;
      this.parent = parent;
      this.rvWages = rvWages;
      this.tvPhone = tvPhone;
      this.tvTime = tvTime;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build layout parameters for the root. Attach
      // is false here because inflating with attach set to true returns the parent rather than the
      // new root, and bind needs the new root.
      View root = inflater.inflate(R.layout.activity_wages, parent, false);
      // When attachToParent is true the parent must not be null, because addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityWagesBinding bind(@NonNull View rootView) {
      String missingId;
      // A failed lookup breaks straight out to the exception below. missingId is set before each
      // search, so after a break it names the view that was not found: a layout without tv_phone
      // ends with "Missing required view with ID: tvPhone".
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

        missingId = "imageView";
        ImageView imageView = rootView.findViewById(R.id.imageView);
        if (imageView == null) {
          break missingId;
        }

        missingId = "parent";
        ConstraintLayout parent = rootView.findViewById(R.id.parent);
        if (parent == null) {
          break missingId;
        }

        missingId = "rvWages";
        RecyclerView rvWages = rootView.findViewById(R.id.rv_wages);
        if (rvWages == null) {
          break missingId;
        }

        missingId = "tvPhone";
        TextView tvPhone = rootView.findViewById(R.id.tv_phone);
        if (tvPhone == null) {
          break missingId;
        }

        missingId = "tvTime";
        TextView tvTime = rootView.findViewById(R.id.tv_time);
        if (tvTime == null) {
          break missingId;
        }

        // Reached only when all seven lookups succeed. The cast needs the tree's root to be a
        // ConstraintLayout, otherwise a ClassCastException is thrown instead.
        return new ActivityWagesBinding((ConstraintLayout) rootView, back, contitle, imageView,
            parent, rvWages, tvPhone, tvTime);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
