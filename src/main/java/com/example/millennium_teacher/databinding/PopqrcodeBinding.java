/*
 * Binds the popqrcode layout: a ConstraintLayout root holding a nested constraintLayout, the
 * ivClose ImageView, the ivQrcode SquareimageView and two TextViews. Inflation and binding share
 * one path, since both inflate overloads finish by calling bind. bind resolves the five ids in
 * order and either constructs the immutable binding or throws, naming the first absent field.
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
import com.example.millennium_teacher.view.SquareimageView;

/**
 * A view binding for a view that is included as part of a layout XML.
 */
public final class PopqrcodeBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared with the app's own SquareimageView type, so findViewById's generic result is cast to
   * that class when bind assigns it. A view of another class under iv_qrcode throws
   * ClassCastException there.
   */
  @NonNull
  public final SquareimageView ivQrcode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  private PopqrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivClose,
      @NonNull SquareimageView ivQrcode, @NonNull TextView title, @NonNull TextView txt) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.title = title;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and only the flag below decides whether it joins parent. A
    // true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.popqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopqrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    // The labelled block lets any failed lookup jump straight to the throw, skipping the
    // constructor. A full pass returns from inside the block, so the throw is reached only through
    // a break.
    missingId: {
      id = R.id.constraintLayout;
      missingName = "constraintLayout";
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      missingName = "ivQrcode";
      SquareimageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      missingName = "txt";
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout. The nested constraintLayout field is
      // a separate lookup by id.
      return new PopqrcodeBinding((ConstraintLayout) rootView, constraintLayout, ivClose, ivQrcode,
          title, txt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
