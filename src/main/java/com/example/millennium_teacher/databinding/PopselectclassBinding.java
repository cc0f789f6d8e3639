/*
 * Binds the popselectclass layout, exposing a nested ConstraintLayout, a close ImageView, a
 * RecyclerView and a title TextView beneath a ConstraintLayout root. The inflate overloads produce
 * the view tree and pass its root to bind. bind resolves the four ids one by one and builds the
 * binding only when none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

/**
 * A view binding for a view that is included as part of a layout XML.
 */
public final class PopselectclassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView instance is found here. This class sets no adapter, so the caller must
   * supply one before items can appear.
   */
  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView tvTitle;

  private PopselectclassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvClass, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivClose = ivClose;
    this.rvClass = rvClass;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopselectclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopselectclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent adds the root afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popselectclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopselectclassBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    // Order of checks: constraintLayout2, iv_close, rv_class, tv_title. If iv_close alone is
    // missing, the message names ivClose and rv_class is not looked up.
    missingId: {
      id = R.id.constraintLayout2;
      missingName = "constraintLayout2";
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_class;
      missingName = "rvClass";
      RecyclerView rvClass = rootView.findViewById(id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the top element of the layout is a ConstraintLayout.
      return new PopselectclassBinding((ConstraintLayout) rootView, constraintLayout2, ivClose,
          rvClass, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
