/*
 * Binds the food_item layout, a ConstraintLayout root with two TextViews under the IDs color and
 * tv_name. Each inflate overload builds the tree and hands it to bind, which checks both children
 * before building the holder.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class FoodItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView color;

   @NonNull
   public final TextView tvName;

   private FoodItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView color,
       @NonNull TextView tvName) {
      this.rootView = rootView;
      this.color = color;
      this.tvName = tvName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FoodItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FoodItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only for layout parameters. Attaching happens below, and only when
      // requested, so bind receives the inflated root itself.
      View root = inflater.inflate(R.layout.food_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FoodItemBinding bind(@NonNull View rootView) {
      String missingId;
      missingId: {
        // color is checked first. If it is missing, tv_name is never searched and the message ends
        // with "color".
        missingId = "color";
        TextView color = rootView.findViewById(R.id.color);
        if (color == null) {
          break missingId;
        }

        missingId = "tvName";
        TextView tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
          break missingId;
        }

        // Reached only when both lookups found a view. The root must be a ConstraintLayout for the
        // cast to succeed.
        return new FoodItemBinding((ConstraintLayout) rootView, color, tvName);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
