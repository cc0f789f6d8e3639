/*
 * Bundles typed references to the seventeen required child views of the activity_login layout,
 * among them two EditText fields and several TextView and LinearLayout children. Both inflate
 * overloads feed bind, which finds every child by ID in a fixed order. bind creates the instance
 * through the private constructor once all are found, and otherwise throws a NullPointerException
 * naming the first missing one.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so a root of another type
   * throws ClassCastException before any child is looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeLine;

  @NonNull
  public final LinearLayout codeLogin;

  @NonNull
  public final ImageView codeOffOn;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout forget;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView passwordLine;

  @NonNull
  public final LinearLayout passwordLogin;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView user;

  /**
   * Private, so instances come only from bind, which has already checked each of the seventeen
   * views for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull EditText codeEdit, @NonNull TextView codeLine, @NonNull LinearLayout codeLogin,
      @NonNull ImageView codeOffOn, @NonNull TextView codeText, @NonNull LinearLayout forget,
      @NonNull ImageView ivAgree, @NonNull TextView login, @NonNull LinearLayout parent,
      @NonNull TextView passwordLine, @NonNull LinearLayout passwordLogin,
      @NonNull TextView passwordText, @NonNull EditText phoneEdit, @NonNull TextView sendCode,
      @NonNull TextView titleText, @NonNull TextView user) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.codeEdit = codeEdit;
    this.codeLine = codeLine;
    this.codeLogin = codeLogin;
    this.codeOffOn = codeOffOn;
    this.codeText = codeText;
    this.forget = forget;
    this.ivAgree = ivAgree;
    this.login = login;
    this.parent = parent;
    this.passwordLine = passwordLine;
    this.passwordLogin = passwordLogin;
    this.passwordText = passwordText;
    this.phoneEdit = phoneEdit;
    this.sendCode = sendCode;
    this.titleText = titleText;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; adding is done by hand below. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view looked up last, reported if it is missing.
    String missingId;
    // Each step records a name and then leaves the block on null. If code_edit exists but
    // code_line does not, control jumps to the throw and the message ends in codeLine. Later views
    // are never looked up.
    missing: {
      missingId = "agreement";
      TextView agreement = (TextView) rootView.findViewById(R.id.agreement);
      if (agreement == null) {
        break missing;
      }

      missingId = "codeEdit";
      // The view at this ID must be an EditText, as must the one at phone_edit; a plain TextView
      // at either throws ClassCastException.
      EditText codeEdit = (EditText) rootView.findViewById(R.id.code_edit);
      if (codeEdit == null) {
        break missing;
      }

      missingId = "codeLine";
      TextView codeLine = (TextView) rootView.findViewById(R.id.code_line);
      if (codeLine == null) {
        break missing;
      }

      missingId = "codeLogin";
      LinearLayout codeLogin = (LinearLayout) rootView.findViewById(R.id.code_login);
      if (codeLogin == null) {
        break missing;
      }

      missingId = "codeOffOn";
      ImageView codeOffOn = (ImageView) rootView.findViewById(R.id.code_off_on);
      if (codeOffOn == null) {
        break missing;
      }

      missingId = "codeText";
      TextView codeText = (TextView) rootView.findViewById(R.id.code_text);
      if (codeText == null) {
        break missing;
      }

      missingId = "forget";
      LinearLayout forget = (LinearLayout) rootView.findViewById(R.id.forget);
      if (forget == null) {
        break missing;
      }

      missingId = "ivAgree";
      ImageView ivAgree = (ImageView) rootView.findViewById(R.id.iv_agree);
      if (ivAgree == null) {
        break missing;
      }

      missingId = "login";
      TextView login = (TextView) rootView.findViewById(R.id.login);
      if (login == null) {
        break missing;
      }

      // This local parent is the child view whose ID is parent, not the ViewGroup argument of
      // inflate.
      missingId = "parent";
      LinearLayout parent = (LinearLayout) rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missing;
      }

      missingId = "passwordLine";
      TextView passwordLine = (TextView) rootView.findViewById(R.id.password_line);
      if (passwordLine == null) {
        break missing;
      }

      missingId = "passwordLogin";
      LinearLayout passwordLogin = (LinearLayout) rootView.findViewById(R.id.password_login);
      if (passwordLogin == null) {
        break missing;
      }

      missingId = "passwordText";
      TextView passwordText = (TextView) rootView.findViewById(R.id.password_text);
      if (passwordText == null) {
        break missing;
      }

      missingId = "phoneEdit";
      EditText phoneEdit = (EditText) rootView.findViewById(R.id.phone_edit);
      if (phoneEdit == null) {
        break missing;
      }

      missingId = "sendCode";
      TextView sendCode = (TextView) rootView.findViewById(R.id.send_code);
      if (sendCode == null) {
        break missing;
      }

      missingId = "titleText";
      TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missing;
      }

      missingId = "user";
      TextView user = (TextView) rootView.findViewById(R.id.user);
      if (user == null) {
        break missing;
      }

      // Reached only when every lookup above has returned a view, so no argument here is null.
      return new ActivityLoginBinding((LinearLayout) rootView, agreement, codeEdit, codeLine,
          codeLogin, codeOffOn, codeText, forget, ivAgree, login, parent, passwordLine,
          passwordLogin, passwordText, phoneEdit, sendCode, titleText, user);
    }
    // Reached only through a break. The message uses the camel-case binding name held in
    // missingId, such as ivAgree for iv_agree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
