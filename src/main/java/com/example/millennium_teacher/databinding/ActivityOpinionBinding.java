/*
 * Bundles typed references to the four required child views of the activity_opinion layout: a back
 * image, a confirm text, an editable content field and a num text. Both inflate overloads end in
 * bind, which finds them by ID in order. It builds the instance or throws a NullPointerException
 * naming the first one missing.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView num;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private ActivityOpinionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView confirm, @NonNull EditText content, @NonNull TextView num) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.content = content;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the add happens below only on
    // request. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view looked up last, reported if it is missing.
    String missingId;
    // With back and confirm found but content missing, the break skips the return and the message
    // ends in content.
    missing: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      missingId = "confirm";
      TextView confirm = (TextView) rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missing;
      }

      missingId = "content";
      // The view at this ID must be an EditText; a plain TextView here throws ClassCastException.
      EditText content = (EditText) rootView.findViewById(R.id.content);
      if (content == null) {
        break missing;
      }

      missingId = "num";
      TextView num = (TextView) rootView.findViewById(R.id.num);
      if (num == null) {
        break missing;
      }

      return new ActivityOpinionBinding((LinearLayout) rootView, back, confirm, content, num);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
