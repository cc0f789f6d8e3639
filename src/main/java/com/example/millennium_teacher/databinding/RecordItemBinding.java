/*
 * Binds the record_item layout: an ImageView and two TextViews under a ConstraintLayout root. The
 * three-argument inflate creates the tree with the parent's layout parameters and passes it to
 * bind. bind requires all three ids and builds the binding only when they are all found.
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
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

/**
 * A view binding for a view that is included as part of a layout XML.
 */
public final class RecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final TextView sno;

  @NonNull
  public final TextView tvClass;

  private RecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeave,
      @NonNull TextView sno, @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.ivLeave = ivLeave;
    this.sno = sno;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no container layout parameters are applied, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, leaving that to the flag below. Passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    // Checks run ivLeave, sno, tvClass. If sno is absent, the thrown message ends in sno and
    // tv_class is not searched.
    missingId: {
      id = R.id.iv_leave;
      missingName = "ivLeave";
      ImageView ivLeave = rootView.findViewById(id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.sno;
      missingName = "sno";
      TextView sno = rootView.findViewById(id);
      if (sno == null) {
        break missingId;
      }

      id = R.id.tv_class;
      missingName = "tvClass";
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to hold.
      return new RecordItemBinding((ConstraintLayout) rootView, ivLeave, sno, tvClass);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
