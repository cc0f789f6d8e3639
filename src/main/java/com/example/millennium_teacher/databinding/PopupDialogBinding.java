/*
 * Binds the popup_dialog layout, whose LinearLayout root contains a top RelativeLayout, a bottom
 * LinearLayout, four TextViews and a plain View named commonDialogVerticalLine. The inflate
 * overloads inflate the resource and delegate to bind, which checks all seven ids in a fixed
 * sequence. The first absent id stops binding with a NullPointerException naming its field. A
 * layout edit that drops or renames any of these ids therefore fails at bind time, not when the
 * field is later used.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class PopupDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. It is the same instance that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonDialogBottomLl;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final TextView commonDialogConfirmTv;

  @NonNull
  public final TextView commonDialogMessageTv;

  @NonNull
  public final TextView commonDialogTitleTv;

  @NonNull
  public final RelativeLayout commonDialogTopRl;

  /**
   * Declared as a plain View, so any widget type carrying common_dialog_vertical_line satisfies
   * the lookup, and no narrower cast is applied.
   */
  @NonNull
  public final View commonDialogVerticalLine;

  private PopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDialogBottomLl, @NonNull TextView commonDialogCancelTv,
      @NonNull TextView commonDialogConfirmTv, @NonNull TextView commonDialogMessageTv,
      @NonNull TextView commonDialogTitleTv, @NonNull RelativeLayout commonDialogTopRl,
      @NonNull View commonDialogVerticalLine) {
    this.rootView = rootView;
    this.commonDialogBottomLl = commonDialogBottomLl;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogConfirmTv = commonDialogConfirmTv;
    this.commonDialogMessageTv = commonDialogMessageTv;
    this.commonDialogTitleTv = commonDialogTitleTv;
    this.commonDialogTopRl = commonDialogTopRl;
    this.commonDialogVerticalLine = commonDialogVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call and done below only on request. A true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    // Each of the seven steps records its id and field name before searching. A break therefore
    // carries the name of the step that failed, and later steps are skipped.
    missingId: {
      id = R.id.common_dialog_bottom_ll;
      missingName = "commonDialogBottomLl";
      LinearLayout commonDialogBottomLl = rootView.findViewById(id);
      if (commonDialogBottomLl == null) {
        break missingId;
      }

      id = R.id.common_dialog_cancel_tv;
      missingName = "commonDialogCancelTv";
      TextView commonDialogCancelTv = rootView.findViewById(id);
      if (commonDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_confirm_tv;
      missingName = "commonDialogConfirmTv";
      TextView commonDialogConfirmTv = rootView.findViewById(id);
      if (commonDialogConfirmTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_message_tv;
      missingName = "commonDialogMessageTv";
      TextView commonDialogMessageTv = rootView.findViewById(id);
      if (commonDialogMessageTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_tv;
      missingName = "commonDialogTitleTv";
      TextView commonDialogTitleTv = rootView.findViewById(id);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_top_rl;
      missingName = "commonDialogTopRl";
      RelativeLayout commonDialogTopRl = rootView.findViewById(id);
      if (commonDialogTopRl == null) {
        break missingId;
      }

      // This is the last lookup, so a message naming commonDialogVerticalLine means the six
      // earlier ids all resolved.
      id = R.id.common_dialog_vertical_line;
      missingName = "commonDialogVerticalLine";
      View commonDialogVerticalLine = rootView.findViewById(id);
      if (commonDialogVerticalLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new PopupDialogBinding((LinearLayout) rootView, commonDialogBottomLl,
          commonDialogCancelTv, commonDialogConfirmTv, commonDialogMessageTv, commonDialogTitleTv,
          commonDialogTopRl, commonDialogVerticalLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
