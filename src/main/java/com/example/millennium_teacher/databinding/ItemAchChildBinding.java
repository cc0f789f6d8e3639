/*
 * Binds the item_ach_child layout, a LinearLayout root with two TextViews under the IDs name and
 * num. Both inflate overloads pass the fresh tree to bind. bind checks the two IDs in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ItemAchChildBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView name;

   @NonNull
   public final TextView num;

   private ItemAchChildBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
       @NonNull TextView num) {
      this.rootView = rootView;
      this.name = name;
      this.num = num;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemAchChildBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemAchChildBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout parameters. Attaching is deferred to the check below, so bind
      // gets the inflated root rather than the parent.
      View root = inflater.inflate(R.layout.item_ach_child, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ItemAchChildBinding bind(@NonNull View rootView) {
      String missingId;
      missingId: {
        // missingId is updated before each search. When both views are absent only "name" is
        // reported, because the break happens at the first failure.
        missingId = "name";
        TextView name = rootView.findViewById(R.id.name);
        if (name == null) {
          break missingId;
        }

        missingId = "num";
        TextView num = rootView.findViewById(R.id.num);
        if (num == null) {
          break missingId;
        }

        // Reached only when both views were found. The cast needs a LinearLayout root.
        return new ItemAchChildBinding((LinearLayout) rootView, name, num);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
