/*
 * Binds the item_notice layout, a LinearLayout root with three TextViews (content, time, title)
 * and a Fresco SimpleDraweeView (img). An inflate overload builds the tree and bind resolves all
 * four IDs in order. If any is missing, bind throws a NullPointerException naming it. Otherwise it
 * returns a holder whose fields point at the found views.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemNoticeBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView content;

   @NonNull
   public final SimpleDraweeView img;

   @NonNull
   public final TextView time;

   @NonNull
   public final TextView title;

   private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
       @NonNull SimpleDraweeView img, @NonNull TextView time, @NonNull TextView title) {
      this.rootView = rootView;
      this.content = content;
      this.img = img;
      this.time = time;
      this.title = title;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching returns the inflated root. The optional addView below attaches
      // it when asked, and needs a non-null parent.
      View root = inflater.inflate(R.layout.item_notice, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ItemNoticeBinding bind(@NonNull View rootView) {
      String missingId;
      missingId: {
        // The label lets every failed lookup exit the block at once. missingId then holds the last
        // name assigned, such as "img" when the image view is absent.
        missingId = "content";
        TextView content = rootView.findViewById(R.id.content);
        if (content == null) {
          break missingId;
        }

        missingId = "img";
        // The image view is a SimpleDraweeView, so the Fresco library has to be on the classpath
        // for this lookup and the field type to resolve.
        SimpleDraweeView img = rootView.findViewById(R.id.img);
        if (img == null) {
          break missingId;
        }

        missingId = "time";
        TextView time = rootView.findViewById(R.id.time);
        if (time == null) {
          break missingId;
        }

        missingId = "title";
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
          break missingId;
        }

        // All four children are present. The cast requires a LinearLayout root.
        return new ItemNoticeBinding((LinearLayout) rootView, content, img, time, title);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
