/*
 * Gives typed access to the refresh_layout resource: a LinearLayout root and one ImageView. Each
 * inflate overload inflates the resource and calls bind, which finds refresh_iv and wraps it with
 * the root. If that view is missing, bind throws instead of returning a binding.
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
public final class RefreshLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refreshIv;

  private RefreshLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView refreshIv) {
    this.rootView = rootView;
    this.refreshIv = refreshIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the parent supplies only layout parameters. Attaching happens below
    // on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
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

      // Reached only when refresh_iv was found. The cast then requires the root itself to be a
      // LinearLayout.
      return new RefreshLayoutBinding((LinearLayout) rootView, refreshIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
