/*
 * Binds the popagree layout to five TextView fields under a ConstraintLayout root. Both inflate
 * overloads end in bind, which searches the tree for each required id in a fixed order. It stops
 * at the first id that is absent and reports it by field name. Only when all five are found does
 * it construct the binding, whose fields are final and set once.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

/**
 * A view binding for a view that is included as part of a layout XML.
 */
public final class PopagreeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWelcome;

  private PopagreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull TextView disagree, @NonNull TextView title, @NonNull TextView tvContent,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.title = title;
    this.tvContent = tvContent;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopagreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout parameters to apply, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching stays under the attachToParent flag. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popagree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopagreeBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    // Each step sets id and missingName before its lookup, so a failed lookup leaves them
    // describing itself. For example, if agree, disagree and title resolve but tv_content does
    // not, missingName is tvContent and the message reads Missing required view with ID:
    // tvContent. The tv_welcome lookup is then never run.
    missingId: {
      id = R.id.agree;
      missingName = "agree";
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      missingName = "disagree";
      TextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      missingName = "tvWelcome";
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new PopagreeBinding((ConstraintLayout) rootView, agree, disagree, title, tvContent,
          tvWelcome);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
