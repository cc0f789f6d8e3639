/*
 * Binds the popup_pay_phone layout under a LinearLayout root, exposing six views: a LinearLayout,
 * an ImageView, a RelativeLayout and three TextViews. Both inflate overloads hand the new tree to
 * bind. bind looks up each id in field order and throws at the first absent one, so a binding that
 * gets built has all six fields set.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

/**
 * A view binding for a view that is included as part of a layout XML.
 */
public final class PopupPayPhoneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView know;

  @NonNull
  public final RelativeLayout kuBg;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView zx;

  private PopupPayPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout call,
      @NonNull ImageView close, @NonNull TextView know, @NonNull RelativeLayout kuBg,
      @NonNull TextView phone, @NonNull TextView zx) {
    this.rootView = rootView;
    this.call = call;
    this.close = close;
    this.know = know;
    this.kuBg = kuBg;
    this.phone = phone;
    this.zx = zx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only lends layout parameters. A true
    // attachToParent then adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_pay_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    // For instance, if call, close and know resolve but ku_bg does not, missingName is kuBg when
    // the break runs, and phone and zx are never searched.
    missingId: {
      id = R.id.call;
      missingName = "call";
      LinearLayout call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.close;
      missingName = "close";
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.know;
      missingName = "know";
      TextView know = rootView.findViewById(id);
      if (know == null) {
        break missingId;
      }

      id = R.id.ku_bg;
      missingName = "kuBg";
      RelativeLayout kuBg = rootView.findViewById(id);
      if (kuBg == null) {
        break missingId;
      }

      id = R.id.phone;
      missingName = "phone";
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.zx;
      missingName = "zx";
      TextView zx = rootView.findViewById(id);
      if (zx == null) {
        break missingId;
      }

      // The top element must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupPayPhoneBinding((LinearLayout) rootView, call, close, know, kuBg, phone, zx);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
