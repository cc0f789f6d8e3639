/*
 * Binds the activity_time_date layout, whose root is a LinearLayout, to a holder of three required
 * children: the RelativeLayout bg and the TextViews dian and text. Either inflate overload builds
 * the tree and passes it to bind. bind looks up each id in turn and throws a NullPointerException
 * naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityTimeDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView dian;

  @NonNull
  public final TextView text;

  /**
   * Private; only bind creates instances, and only after all three views have been found.
   */
  private ActivityTimeDateBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView dian, @NonNull TextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.dian = dian;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is what bind receives. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_time_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // The order is bg, dian, then text, and the search stops at the first null. These field names
    // match their resource ids, so the message shows the id exactly.
    missingId: {
      id = R.id.bg;
      missingId = "bg";
      RelativeLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.dian;
      missingId = "dian";
      TextView dian = rootView.findViewById(id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityTimeDateBinding((LinearLayout) rootView, bg, dian, text);
    }
    // For example, a tree with bg but no dian fails with "Missing required view with ID: dian",
    // and text is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
