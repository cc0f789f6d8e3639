/*
 * Binds the item_ach layout, a LinearLayout root with a TextView named name and a nested
 * RecyclerView. Inflation and lookup follow one path: an inflate overload builds the tree, bind
 * resolves both IDs, and the constructor keeps the references in final fields. The holder only
 * keeps the RecyclerView reference.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ItemAchBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView name;

   @NonNull
   public final RecyclerView recyclerView;

   private ItemAchBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
       @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.name = name;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemAchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemAchBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false so the result is the inflated root. When attachToParent is true, the
      // parent must not be null because addView is called on it.
      View root = inflater.inflate(R.layout.item_ach, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ItemAchBinding bind(@NonNull View rootView) {
      String missingId;
      missingId: {
        // If name is absent, recyclerView is not searched and the message ends with "name". If
        // only recyclerView is absent, it ends with "recyclerView".
        missingId = "name";
        TextView name = rootView.findViewById(R.id.name);
        if (name == null) {
          break missingId;
        }

        missingId = "recyclerView";
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
          break missingId;
        }

        // The cast needs a LinearLayout root.
        return new ItemAchBinding((LinearLayout) rootView, name, recyclerView);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
