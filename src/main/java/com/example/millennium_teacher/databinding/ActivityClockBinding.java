/*
 * Gives typed access to the three child views of the activity_clock layout, whose root is a
 * ConstraintLayout. They are a container, a RecyclerView and a TwinklingRefreshLayout from the
 * tkrefreshlayout library. Every path to an instance goes through bind, which builds the binding
 * only when all three views are found.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contitle, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.contitle = contitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root stays the layout's own root. A manual addView follows
    // only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is stored before each lookup so the throw reports the first absent view. If
    // recyclerView is missing, the message ends in recyclerView and refresh is never searched.
    missingId: {
      missingId = "contitle";
      ConstraintLayout contitle = rootView.findViewById(R.id.contitle);
      if (contitle == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refresh";
      // findViewById infers TwinklingRefreshLayout here. A view of another class under
      // R.id.refresh throws ClassCastException instead of breaking out.
      TwinklingRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails if the root passed to bind is
      // not a ConstraintLayout.
      return new ActivityClockBinding((ConstraintLayout) rootView, contitle, recyclerView, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
