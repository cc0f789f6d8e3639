/*
 * Gives typed access to the fifteen child views of the activity_changepassword layout, whose root
 * is a ConstraintLayout. A caller either inflates the layout here or passes an already inflated
 * root to bind. Both routes reach bind, which looks up each child by ID in a fixed order and
 * builds the binding only when all fifteen are found. The first missing child aborts binding with
 * a NullPointerException that names it, so a returned binding never holds a null field.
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

public final class ActivityChangepasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout concheckpassword;

  @NonNull
  public final ConstraintLayout concode;

  @NonNull
  public final ConstraintLayout connewpassword;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView divide;

  @NonNull
  public final TextView divide1;

  @NonNull
  public final EditText etCheckpassword;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewpassword;

  @NonNull
  public final TextView fix;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvCheckpassword;

  @NonNull
  public final ImageView tvCodeimg;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvNewpasswordimg;

  /**
   * Private so that instances come only from bind, whose arguments have already passed their null
   * checks.
   */
  private ActivityChangepasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout concheckpassword, @NonNull ConstraintLayout concode,
      @NonNull ConstraintLayout connewpassword, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextView divide, @NonNull TextView divide1, @NonNull EditText etCheckpassword,
      @NonNull EditText etCode, @NonNull EditText etNewpassword, @NonNull TextView fix,
      @NonNull TextView textView13, @NonNull TextView tvCheckpassword, @NonNull ImageView tvCodeimg,
      @NonNull TextView tvGetcode, @NonNull TextView tvNewpasswordimg) {
    this.rootView = rootView;
    this.concheckpassword = concheckpassword;
    this.concode = concode;
    this.connewpassword = connewpassword;
    this.constraintLayout6 = constraintLayout6;
    this.divide = divide;
    this.divide1 = divide1;
    this.etCheckpassword = etCheckpassword;
    this.etCode = etCode;
    this.etNewpassword = etNewpassword;
    this.fix = fix;
    this.textView13 = textView13;
    this.tvCheckpassword = tvCheckpassword;
    this.tvCodeimg = tvCodeimg;
    this.tvGetcode = tvGetcode;
    this.tvNewpasswordimg = tvNewpasswordimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root is the layout's own ConstraintLayout; it
    // is added to parent only afterwards when asked. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // The labeled block works as a single exit for failure. Each step records the field name
    // before its lookup, and any null breaks straight to the throw below. Lookups run in the order
    // listed, from concheckpassword to tvNewpasswordimg.
    String missingId;
    missingId: {
      missingId = "concheckpassword";
      ConstraintLayout concheckpassword = rootView.findViewById(R.id.concheckpassword);
      if (concheckpassword == null) {
        break missingId;
      }

      missingId = "concode";
      ConstraintLayout concode = rootView.findViewById(R.id.concode);
      if (concode == null) {
        break missingId;
      }

      missingId = "connewpassword";
      ConstraintLayout connewpassword = rootView.findViewById(R.id.connewpassword);
      if (connewpassword == null) {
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

      missingId = "divide1";
      TextView divide1 = rootView.findViewById(R.id.divide1);
      if (divide1 == null) {
        break missingId;
      }

      missingId = "etCheckpassword";
      // The recorded name is the camelCase field name, not the resource ID. A missing
      // et_checkpassword view is therefore reported as etCheckpassword.
      EditText etCheckpassword = rootView.findViewById(R.id.et_checkpassword);
      if (etCheckpassword == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etNewpassword";
      EditText etNewpassword = rootView.findViewById(R.id.et_newpassword);
      if (etNewpassword == null) {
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

      missingId = "tvCheckpassword";
      TextView tvCheckpassword = rootView.findViewById(R.id.tv_checkpassword);
      if (tvCheckpassword == null) {
        break missingId;
      }

      missingId = "tvCodeimg";
      // findViewById infers the type of the variable it is assigned to. If the view under
      // tv_codeimg is not an ImageView, this line throws ClassCastException instead of yielding
      // null.
      ImageView tvCodeimg = rootView.findViewById(R.id.tv_codeimg);
      if (tvCodeimg == null) {
        break missingId;
      }

      missingId = "tvGetcode";
      TextView tvGetcode = rootView.findViewById(R.id.tv_getcode);
      if (tvGetcode == null) {
        break missingId;
      }

      missingId = "tvNewpasswordimg";
      TextView tvNewpasswordimg = rootView.findViewById(R.id.tv_newpasswordimg);
      if (tvNewpasswordimg == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Another root type passes all fifteen lookups
      // and then fails on this cast with ClassCastException.
      return new ActivityChangepasswordBinding((ConstraintLayout) rootView, concheckpassword,
          concode, connewpassword, constraintLayout6, divide, divide1, etCheckpassword, etCode,
          etNewpassword, fix, textView13, tvCheckpassword, tvCodeimg, tvGetcode, tvNewpasswordimg);
    }
    // Only reached by a break. For example, if concode and fix are both absent, the message is
    // "Missing required view with ID: concode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
