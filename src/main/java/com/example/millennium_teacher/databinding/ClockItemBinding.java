/*
 * Binds the clock_item layout: a ConstraintLayout root containing a RecyclerView and two
 * TextViews. Callers inflate it through either overload or pass an existing tree to bind. bind
 * looks up rv_item, status and tv_name in that order and stops at the first one missing, then
 * wraps the three views and the root in an object with final fields.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ClockItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final RecyclerView rvItem;

   @NonNull
   public final TextView status;

   @NonNull
   public final TextView tvName;

   private ClockItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvItem,
       @NonNull TextView status, @NonNull TextView tvName) {
      this.rootView = rootView;
      this.rvItem = rvItem;
      this.status = status;
      this.tvName = tvName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ClockItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ClockItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false here so the returned view is the inflated root. When attachToParent is
      // true, the parent must be non-null because addView is called on it.
      View root = inflater.inflate(R.layout.clock_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ClockItemBinding bind(@NonNull View rootView) {
      String missingId;
      // Lookups run in field order and missingId is updated before each one. If rv_item is present
      // but status is absent, the break leaves "status" and the exception reads "Missing required
      // view with ID: status".
      missingId: {
        missingId = "rvItem";
        RecyclerView rvItem = rootView.findViewById(R.id.rv_item);
        if (rvItem == null) {
          break missingId;
        }

        missingId = "status";
        TextView status = rootView.findViewById(R.id.status);
        if (status == null) {
          break missingId;
        }

        missingId = "tvName";
        TextView tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
          break missingId;
        }

        // Reached only after all three lookups succeed. The root must be a ConstraintLayout or the
        // cast throws.
        return new ClockItemBinding((ConstraintLayout) rootView, rvItem, status, tvName);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
