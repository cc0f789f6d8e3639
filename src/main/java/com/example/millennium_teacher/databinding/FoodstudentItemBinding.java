/*
 * Binds the foodstudent_item layout, a ConstraintLayout root holding three TextViews found under
 * the IDs div, name and tv_son. Both inflate overloads feed the new tree into bind. bind searches
 * the three IDs in order, reports the first one missing through a NullPointerException, and
 * otherwise returns a holder whose fields point at the found views.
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

public final class FoodstudentItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView div;

   @NonNull
   public final TextView name;

   @NonNull
   public final TextView tvSon;

   private FoodstudentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView div,
       @NonNull TextView name, @NonNull TextView tvSon) {
      this.rootView = rootView;
      this.div = div;
      this.name = name;
      this.tvSon = tvSon;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FoodstudentItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FoodstudentItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false so that the inflated root, not the parent, is returned and passed to bind.
      // A true attachToParent requires a non-null parent for the addView call.
      View root = inflater.inflate(R.layout.foodstudent_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static FoodstudentItemBinding bind(@NonNull View rootView) {
      String missingId;
      missingId: {
        // Setting missingId before each search means a break carries the current field's name. If
        // name is missing, the message is "Missing required view with ID: name".
        missingId = "div";
        TextView div = rootView.findViewById(R.id.div);
        if (div == null) {
          break missingId;
        }

        missingId = "name";
        TextView name = rootView.findViewById(R.id.name);
        if (name == null) {
          break missingId;
        }

        missingId = "tvSon";
        TextView tvSon = rootView.findViewById(R.id.tv_son);
        if (tvSon == null) {
          break missingId;
        }

        // The cast requires the tree's root to be a ConstraintLayout.
        return new FoodstudentItemBinding((ConstraintLayout) rootView, div, name, tvSon);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
