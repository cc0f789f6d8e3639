/*
 * Gives typed access to the three child views of the activity_classlist layout: a ConstraintLayout
 * and two RecyclerViews under a ConstraintLayout root. Inflating and binding an existing root both
 * end in bind. bind returns a binding only when all three views are found, so its fields are never
 * null.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityClasslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contitle;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvTest;

  private ActivityClasslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contitle, @NonNull RecyclerView rvClass,
      @NonNull RecyclerView rvTest) {
    this.rootView = rootView;
    this.contitle = contitle;
    this.rvClass = rvClass;
    this.rvTest = rvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClasslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClasslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout root itself. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_classlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClasslistBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, and a null result breaks out with that name. If
    // rv_class is missing, the message ends in rvClass and rv_test is not searched.
    missingId: {
      missingId = "contitle";
      ConstraintLayout contitle = rootView.findViewById(R.id.contitle);
      if (contitle == null) {
        break missingId;
      }

      missingId = "rvClass";
      RecyclerView rvClass = rootView.findViewById(R.id.rv_class);
      if (rvClass == null) {
        break missingId;
      }

      missingId = "rvTest";
      RecyclerView rvTest = rootView.findViewById(R.id.rv_test);
      if (rvTest == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityClasslistBinding((ConstraintLayout) rootView, contitle, rvClass, rvTest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
