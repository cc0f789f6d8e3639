/*
 * Gives typed access to the eleven child views of the activity_changephone layout, whose root is a
 * ConstraintLayout. Inflation and binding of an existing root both pass through bind. bind checks
 * each ID in turn and builds the binding only when all are found; otherwise it throws, naming the
 * first missing view. The resulting fields are final, so a binding keeps the same view objects for
 * its whole life.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityChangephoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conchangeusername;

  @NonNull
  public final ConstraintLayout concode;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView divide;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final TextView fix;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ImageView tvCodeimg;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final ImageView tvUserimg;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityChangephoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conchangeusername, @NonNull ConstraintLayout concode,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView divide,
      @NonNull EditText etCode, @NonNull EditText etPhonenumber, @NonNull TextView fix,
      @NonNull TextView textView13, @NonNull ImageView tvCodeimg, @NonNull TextView tvGetcode,
      @NonNull ImageView tvUserimg) {
    this.rootView = rootView;
    this.conchangeusername = conchangeusername;
    this.concode = concode;
    this.constraintLayout6 = constraintLayout6;
    this.divide = divide;
    this.etCode = etCode;
    this.etPhonenumber = etPhonenumber;
    this.fix = fix;
    this.textView13 = textView13;
    this.tvCodeimg = tvCodeimg;
    this.tvGetcode = tvGetcode;
    this.tvUserimg = tvUserimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is ever touched on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own root. Attaching is done
    // manually and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_changephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangephoneBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the field name first, then looks the view up. A null result breaks out with
    // that name still stored, so the error names the first absent view in this order.
    missingId: {
      missingId = "conchangeusername";
      ConstraintLayout conchangeusername = rootView.findViewById(R.id.conchangeusername);
      if (conchangeusername == null) {
        break missingId;
      }

      missingId = "concode";
      ConstraintLayout concode = rootView.findViewById(R.id.concode);
      if (concode == null) {
        break missingId;
      }

      missingId = "constraintLayout6";
      ConstraintLayout constraintLayout6 = rootView.findViewById(R.id.constraintLayout6);
      if (constraintLayout6 == null) {
        break missingId;
      }

      missingId = "divide";
      TextView divide = rootView.findViewById(R.id.divide);
      if (divide == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etPhonenumber";
      // The ID et_phonenumber is reported as etPhonenumber if absent, because missingId holds the
      // field name.
      EditText etPhonenumber = rootView.findViewById(R.id.et_phonenumber);
      if (etPhonenumber == null) {
        break missingId;
      }

      missingId = "fix";
      TextView fix = rootView.findViewById(R.id.fix);
      if (fix == null) {
        break missingId;
      }

      missingId = "textView13";
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      missingId = "tvCodeimg";
      ImageView tvCodeimg = rootView.findViewById(R.id.tv_codeimg);
      if (tvCodeimg == null) {
        break missingId;
      }

      missingId = "tvGetcode";
      TextView tvGetcode = rootView.findViewById(R.id.tv_getcode);
      if (tvGetcode == null) {
        break missingId;
      }

      missingId = "tvUserimg";
      ImageView tvUserimg = rootView.findViewById(R.id.tv_userimg);
      if (tvUserimg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityChangephoneBinding((ConstraintLayout) rootView, conchangeusername, concode,
          constraintLayout6, divide, etCode, etPhonenumber, fix, textView13, tvCodeimg, tvGetcode,
          tvUserimg);
    }
    // If, say, only tvUserimg is absent, every earlier lookup still runs, and the message ends in
    // tvUserimg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
