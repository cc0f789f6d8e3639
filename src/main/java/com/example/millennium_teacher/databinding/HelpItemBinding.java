/*
 * Binds the help_item layout: a ConstraintLayout root with two TextViews, div and tvContent, and
 * an ImageView, ivgo. Either inflate overload produces the tree and passes it to bind. bind finds
 * the three views in that order and builds the holder only if all are present.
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

public final class HelpItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView div;

   @NonNull
   public final ImageView ivgo;

   @NonNull
   public final TextView tvContent;

   private HelpItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView div,
       @NonNull ImageView ivgo, @NonNull TextView tvContent) {
      this.rootView = rootView;
      this.div = div;
      this.ivgo = ivgo;
      this.tvContent = tvContent;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout parameters from the XML are not applied. Use
      // the three-argument overload when a parent is known.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is given for layout parameters only. Attachment is handled separately so the
      // inflated root reaches bind.
      View root = inflater.inflate(R.layout.help_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static HelpItemBinding bind(@NonNull View rootView) {
      String missingId;
      missingId: {
        missingId = "div";
        TextView div = rootView.findViewById(R.id.div);
        if (div == null) {
          break missingId;
        }

        missingId = "ivgo";
        // The ImageView is looked up by the ID ivgo and assigned straight to an ImageView
        // variable. A view of an unrelated type under that ID would fail with a
        // ClassCastException.
        ImageView ivgo = rootView.findViewById(R.id.ivgo);
        if (ivgo == null) {
          break missingId;
        }

        missingId = "tvContent";
        TextView tvContent = rootView.findViewById(R.id.tv_content);
        if (tvContent == null) {
          break missingId;
        }

        // All three children exist at this point. The root must be a ConstraintLayout.
        return new HelpItemBinding((ConstraintLayout) rootView, div, ivgo, tvContent);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
