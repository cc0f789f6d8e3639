/*
 * Binds the item_timeable layout, whose root is a RelativeLayout holding six TextViews plus a
 * LinearLayout, info, and a ConstraintLayout, record. Callers inflate through either overload or
 * pass an existing tree to bind. bind looks up all eight IDs in field order, and any absent one
 * stops it with a NullPointerException naming that field. On success it returns a holder of final
 * references.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ItemTimeableBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView classAddress;

   @NonNull
   public final TextView classLocition;

   @NonNull
   public final TextView classTime;

   @NonNull
   public final TextView code;

   @NonNull
   public final LinearLayout info;

   @NonNull
   public final TextView kecheng;

   @NonNull
   public final ConstraintLayout record;

   @NonNull
   public final TextView textView;

   /**
    * Private and fed only by bind, so every argument has already been checked for null.
    */
   private ItemTimeableBinding(@NonNull RelativeLayout rootView, @NonNull TextView classAddress,
       @NonNull TextView classLocition, @NonNull TextView classTime, @NonNull TextView code,
       @NonNull LinearLayout info, @NonNull TextView kecheng, @NonNull ConstraintLayout record,
       @NonNull TextView textView) {
      this.rootView = rootView;
      this.classAddress = classAddress;
      this.classLocition = classLocition;
      this.classTime = classTime;
      this.code = code;
      this.info = info;
      this.kecheng = kecheng;
      this.record = record;
      this.textView = textView;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemTimeableBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent, the root's layout parameters from the XML are dropped. Rows placed in a
      // list should use the three-argument overload with that list as parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemTimeableBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only for layout parameters. Because attach is false, the inflated
      // root is returned and becomes bind's argument.
      View root = inflater.inflate(R.layout.item_timeable, parent, false);
      // With attachToParent true, the parent must be non-null because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemTimeableBinding bind(@NonNull View rootView) {
      String missingId;
      // Each assignment to missingId comes before its search, so a break reports the field being
      // searched. If class_locition is missing, the exception reads "Missing required view with
      // ID: classLocition".
      missingId: {
        missingId = "classAddress";
        TextView classAddress = rootView.findViewById(R.id.class_address);
        if (classAddress == null) {
          break missingId;
        }

        missingId = "classLocition";
        TextView classLocition = rootView.findViewById(R.id.class_locition);
        if (classLocition == null) {
          break missingId;
        }

        missingId = "classTime";
        TextView classTime = rootView.findViewById(R.id.class_time);
        if (classTime == null) {
          break missingId;
        }

        missingId = "code";
        TextView code = rootView.findViewById(R.id.code);
        if (code == null) {
          break missingId;
        }

        missingId = "info";
        // info and record are container views, unlike the other six children, and are looked up by
        // their IDs like the rest.
        LinearLayout info = rootView.findViewById(R.id.info);
        if (info == null) {
          break missingId;
        }

        missingId = "kecheng";
        TextView kecheng = rootView.findViewById(R.id.kecheng);
        if (kecheng == null) {
          break missingId;
        }

        missingId = "record";
        ConstraintLayout record = rootView.findViewById(R.id.record);
        if (record == null) {
          break missingId;
        }

        missingId = "textView";
        TextView textView = rootView.findViewById(R.id.textView);
        if (textView == null) {
          break missingId;
        }

        // Reached only when all eight lookups succeeded. The cast needs a RelativeLayout root, or
        // a ClassCastException is thrown instead of the exception below.
        return new ItemTimeableBinding((RelativeLayout) rootView, classAddress, classLocition,
            classTime, code, info, kecheng, record, textView);
      }
      // Only reached through a break, so missingId has always been assigned here.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
