/*
 * Binds the popup_out_login layout, which needs only the TextView under the know id inside a
 * LinearLayout root. Either inflate overload ends in bind, which returns the binding if that view
 * exists and otherwise throws naming the know field.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

/**
 * A view binding for a view that is included as part of a layout XML.
 */
public final class PopupOutLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView know;

  private PopupOutLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView know) {
    this.rootView = rootView;
    this.know = know;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when attachToParent is true. That case requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_out_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOutLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.know;
      missingName = "know";
      TextView know = rootView.findViewById(id);
      if (know == null) {
        break missingId;
      }

      // Reached only after know was found. The root must also be a LinearLayout for the cast to
      // succeed.
      return new PopupOutLoginBinding((LinearLayout) rootView, know);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
