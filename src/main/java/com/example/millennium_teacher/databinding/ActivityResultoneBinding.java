/*
 * Wraps the activity_resultone layout in a holder of three required child views plus its root.
 * Either inflate overload creates the tree and passes it to bind. bind looks up contitle, rvResult
 * and tvTitle in that order and throws a NullPointerException naming the first one that is absent.
 * The root must be a ConstraintLayout.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityResultoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contitle;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityResultoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contitle, @NonNull RecyclerView rvResult,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contitle = contitle;
    this.rvResult = rvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: the inflated root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the layout root and not parent.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_resultone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Lookups run in field order, and the first failure wins. If both rv_result and tv_title are
    // missing, the message names only rvResult, because tv_title is never searched.
    missingId: {
      id = R.id.contitle;
      missingId = "contitle";
      ConstraintLayout contitle = rootView.findViewById(id);
      if (contitle == null) {
        break missingId;
      }

      id = R.id.rv_result;
      missingId = "rvResult";
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityResultoneBinding((ConstraintLayout) rootView, contitle, rvResult, tvTitle);
    }
    // For example, a tree with no contitle fails on the first lookup with "Missing required view
    // with ID: contitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
