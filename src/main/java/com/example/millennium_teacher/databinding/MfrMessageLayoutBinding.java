/*
 * Binds the mfr_message_layout layout, a FrameLayout root wrapping one TextView with the ID tv.
 * Both inflate overloads pass the inflated tree to bind, which finds that view or throws, then
 * builds the holder.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class MfrMessageLayoutBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView tv;

   private MfrMessageLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
      this.rootView = rootView;
      this.tv = tv;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false so the inflated root is what bind receives. The parent only contributes
      // layout parameters.
      View root = inflater.inflate(R.layout.mfr_message_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static MfrMessageLayoutBinding bind(@NonNull View rootView) {
      String missingId;
      missingId: {
        missingId = "tv";
        TextView tv = rootView.findViewById(R.id.tv);
        if (tv == null) {
          break missingId;
        }

        // The root must be a FrameLayout for the cast to succeed.
        return new MfrMessageLayoutBinding((FrameLayout) rootView, tv);
      }
      // The only possible missing ID here is "tv".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
