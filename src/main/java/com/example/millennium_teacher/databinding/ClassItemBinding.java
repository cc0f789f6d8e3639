/*
 * Binds the class_item layout, a LinearLayout root holding one TextView with the ID tv_name. Both
 * inflate overloads hand the inflated tree to bind, which finds that view and builds the holder.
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

public final class ClassItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvName;

   private ClassItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
      this.rootView = rootView;
      this.tvName = tvName;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ClassItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ClassItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against the parent but attaching by hand keeps the inflated root as the value
      // passed to bind. The root still gets layout parameters from the parent when one is
      // supplied.
      View root = inflater.inflate(R.layout.class_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ClassItemBinding bind(@NonNull View rootView) {
      String missingId;
      missingId: {
        missingId = "tvName";
        TextView tvName = rootView.findViewById(R.id.tv_name);
        // The only required child. If it is missing the message ends with "tvName".
        if (tvName == null) {
          break missingId;
        }

        // The root is cast to LinearLayout, so a tree with another root type fails with a
        // ClassCastException.
        return new ClassItemBinding((LinearLayout) rootView, tvName);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
