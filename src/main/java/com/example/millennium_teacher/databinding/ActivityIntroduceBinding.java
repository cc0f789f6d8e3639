/*
 * Bundles typed references to the child views of the activity_introduce layout in one object. Both
 * inflate overloads end in bind, which finds each required child by ID in a fixed order and passes
 * them to the private constructor. The first child not found stops the build with a
 * NullPointerException that names it.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityIntroduceBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to ConstraintLayout, so a root of any
   * other type throws ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout conimg;

  @NonNull
  public final ConstraintLayout contitle;

  @NonNull
  public final ImageView ivimg;

  @NonNull
  public final WebView tvContent;

  private ActivityIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout conimg, @NonNull ConstraintLayout contitle, @NonNull ImageView ivimg,
      @NonNull WebView tvContent) {
    this.rootView = rootView;
    this.back = back;
    this.conimg = conimg;
    this.contitle = contitle;
    this.ivimg = ivimg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root the parent's layout params, while
    // attach stays false and the add happens by hand below. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view looked up last, reported if it is missing.
    String missingId;
    // Breaking out of this block skips the return and lands on the throw. For example, with back
    // and conimg found but contitle absent, the message ends in contitle.
    missing: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      missingId = "conimg";
      ConstraintLayout conimg = (ConstraintLayout) rootView.findViewById(R.id.conimg);
      if (conimg == null) {
        break missing;
      }

      missingId = "contitle";
      ConstraintLayout contitle = (ConstraintLayout) rootView.findViewById(R.id.contitle);
      if (contitle == null) {
        break missing;
      }

      missingId = "ivimg";
      ImageView ivimg = (ImageView) rootView.findViewById(R.id.ivimg);
      if (ivimg == null) {
        break missing;
      }

      missingId = "tvContent";
      // The layout ID is tv_content, yet a failure here reports the field name tvContent.
      WebView tvContent = (WebView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missing;
      }

      return new ActivityIntroduceBinding((ConstraintLayout) rootView, back, conimg, contitle,
          ivimg, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
