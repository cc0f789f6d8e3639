/*
 * Binds the poprefuse layout, which pairs an EditText, etRefuse, with a nested ConstraintLayout
 * and three TextViews under a ConstraintLayout root. Every binding is created through bind,
 * whether it comes from the inflate overloads or from a caller holding an existing tree. bind
 * requires all five ids and otherwise throws with the first missing field name.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

/**
 * A view binding for a view that is included as part of a layout XML.
 */
public final class PoprefuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conrefuse;

  /**
   * A final public field, so callers read typed input from this same EditText instance for the
   * life of the binding.
   */
  @NonNull
  public final EditText etRefuse;

  @NonNull
  public final TextView fix;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClose;

  private PoprefuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conrefuse, @NonNull EditText etRefuse, @NonNull TextView fix,
      @NonNull TextView title, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.conrefuse = conrefuse;
    this.etRefuse = etRefuse;
    this.fix = fix;
    this.title = title;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoprefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to place
    // getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoprefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the explicit addView below does it
    // only when asked. With a null parent that call fails.
    View root = inflater.inflate(R.layout.poprefuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoprefuseBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    missingId: {
      // Lookups follow field order. If conrefuse is present but et_refuse is absent, missingName
      // is etRefuse when the break fires, and fix, title and tv_close are never searched.
      id = R.id.conrefuse;
      missingName = "conrefuse";
      ConstraintLayout conrefuse = rootView.findViewById(id);
      if (conrefuse == null) {
        break missingId;
      }

      id = R.id.et_refuse;
      missingName = "etRefuse";
      EditText etRefuse = rootView.findViewById(id);
      if (etRefuse == null) {
        break missingId;
      }

      id = R.id.fix;
      missingName = "fix";
      TextView fix = rootView.findViewById(id);
      if (fix == null) {
        break missingId;
      }

      id = R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      missingName = "tvClose";
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PoprefuseBinding((ConstraintLayout) rootView, conrefuse, etRefuse, fix, title,
          tvClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
