/*
 * Binds the resultone_item layout: two TextViews, name and scores, under a ConstraintLayout root.
 * Inflation and binding share one route, since each inflate overload calls bind. bind looks up
 * name, then scores, and throws with the field name of the first one not found.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

/**
 * A view binding for a view that is included as part of a layout XML.
 */
public final class ResultoneItemBinding implements ViewBinding {
  /**
   * Private root, returned as a ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView scores;

  private ResultoneItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView scores) {
    this.rootView = rootView;
    this.name = name;
    this.scores = scores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.resultone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultoneItemBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    // If name resolves but scores does not, missingName is scores at the break, and the message
    // reads Missing required view with ID: scores.
    missingId: {
      id = R.id.name;
      missingName = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scores;
      missingName = "scores";
      TextView scores = rootView.findViewById(id);
      if (scores == null) {
        break missingId;
      }

      // The cast requires the inflated top element to be a ConstraintLayout.
      return new ResultoneItemBinding((ConstraintLayout) rootView, name, scores);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
