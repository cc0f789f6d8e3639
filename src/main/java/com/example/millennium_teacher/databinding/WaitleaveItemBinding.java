/*
 * Wraps the waitleave_item layout. inflate builds the view tree, and bind looks up its twelve
 * child views by ID and hands them, with the root, to the private constructor. A binding exists
 * only when every lookup succeeded, and its fields never change afterwards.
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
 * A view binding for WaitleaveItem which statically refers to all of the views for each data element present in the
 * data binding layout waitleave_item.
 */
public final class WaitleaveItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the root to this type, so a layout with another root
   * class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView div;

  /**
   * The only ImageView among the child views; every other view field is a TextView, and a
   * different class under R.id.iv_time would throw ClassCastException in bind.
   */
  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final TextView sno;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvLeavetime;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvState;

  /**
   * Private constructor; bind calls it only after all twelve lookups returned non-null views.
   */
  private WaitleaveItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView div,
      @NonNull ImageView ivTime, @NonNull TextView name, @NonNull TextView rejectReason,
      @NonNull TextView sno, @NonNull TextView time, @NonNull TextView tvClass,
      @NonNull TextView tvLeavetime, @NonNull TextView tvPass, @NonNull TextView tvReason,
      @NonNull TextView tvRefuse, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.div = div;
    this.ivTime = ivTime;
    this.name = name;
    this.rejectReason = rejectReason;
    this.sno = sno;
    this.time = time;
    this.tvClass = tvClass;
    this.tvLeavetime = tvLeavetime;
    this.tvPass = tvPass;
    this.tvReason = tvReason;
    this.tvRefuse = tvRefuse;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitleaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are dropped; use the three-argument
    // form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitleaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not passed through, because inflating with true would return the parent instead
    // of the layout root, so the add is done separately below.
    View root = inflater.inflate(R.layout.waitleave_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitleaveItemBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up; reported if the view is missing
    String missingId;
    // missingId is set before each findViewById so that a break carries the name of the failed
    // lookup out of the block, and the first null wins. For example, if R.id.time is missing, div
    // through sno are found, the sixth check breaks, and the exception reads "Missing required
    // view with ID: time".
    missingId: {
      missingId = "div";
      TextView div = rootView.findViewById(R.id.div);
      if (div == null) {
        break missingId;
      }

      missingId = "ivTime";
      ImageView ivTime = rootView.findViewById(R.id.iv_time);
      if (ivTime == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "rejectReason";
      // The reported name is the field name rejectReason, not the resource name reject_reason.
      TextView rejectReason = rootView.findViewById(R.id.reject_reason);
      if (rejectReason == null) {
        break missingId;
      }

      missingId = "sno";
      TextView sno = rootView.findViewById(R.id.sno);
      if (sno == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvClass";
      TextView tvClass = rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      missingId = "tvLeavetime";
      TextView tvLeavetime = rootView.findViewById(R.id.tv_leavetime);
      if (tvLeavetime == null) {
        break missingId;
      }

      missingId = "tvPass";
      TextView tvPass = rootView.findViewById(R.id.tv_pass);
      if (tvPass == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "tvRefuse";
      TextView tvRefuse = rootView.findViewById(R.id.tv_refuse);
      if (tvRefuse == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a ClassCastException from a wrong root type can
      // only arise here.
      return new WaitleaveItemBinding((ConstraintLayout) rootView, div, ivTime, name, rejectReason,
          sno, time, tvClass, tvLeavetime, tvPass, tvReason, tvRefuse, tvState);
    }
    // Only a break reaches this throw, so the message names exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
