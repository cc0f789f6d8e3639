/*
 * Gives typed access to the views of the more_layout resource. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up the one required ImageView and wraps it with
 * the root in an immutable holder. A caller can also call bind directly on a tree it has already
 * inflated.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

/**
 * A view binding for a view that is included as part of a layout XML.
 */
public final class MoreLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the LinearLayout it was
   * cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refreshIv;

  private MoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView refreshIv) {
    this.rootView = rootView;
    this.refreshIv = refreshIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout parameters and attaching is
    // done by hand below. That step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.refresh_iv;
      missingName = "refreshIv";
      ImageView refreshIv = rootView.findViewById(id);
      if (refreshIv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here instead of the NullPointerException below.
      return new MoreLayoutBinding((LinearLayout) rootView, refreshIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
