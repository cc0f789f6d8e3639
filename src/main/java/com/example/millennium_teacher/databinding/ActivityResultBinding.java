/*
 * Gives typed access to the views of the activity_result layout, so callers do not look views up
 * one by one. Both inflate overloads build the view tree and hand it to bind. bind finds eight
 * required child views by id, stopping at the first one it cannot find, and wraps them with the
 * root in one holder whose fields are final. The root must be a ConstraintLayout, because bind
 * casts it to that type before building the holder.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conrvtitle;

  @NonNull
  public final ConstraintLayout contitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conrvtitle, @NonNull ConstraintLayout contitle,
      @NonNull EditText editText, @NonNull TextView name, @NonNull RecyclerView rvResult,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conrvtitle = conrvtitle;
    this.contitle = contitle;
    this.editText = editText;
    this.name = name;
    this.rvResult = rvResult;
    this.rvTitle = rvTitle;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root takes no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so this call returns the layout's own
    // root rather than parent; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Each step sets id and missingId before calling findViewById, so a break leaves missingId
    // naming the first view that was not found. Later ids are never looked up.
    missingId: {
      id = R.id.conrvtitle;
      missingId = "conrvtitle";
      ConstraintLayout conrvtitle = rootView.findViewById(id);
      if (conrvtitle == null) {
        break missingId;
      }

      id = R.id.contitle;
      missingId = "contitle";
      ConstraintLayout contitle = rootView.findViewById(id);
      if (contitle == null) {
        break missingId;
      }

      id = R.id.editText;
      missingId = "editText";
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource name. If rv_result is absent, the
      // message ends in rvResult.
      id = R.id.rv_result;
      missingId = "rvResult";
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_title;
      missingId = "rvTitle";
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityResultBinding((ConstraintLayout) rootView, conrvtitle, contitle, editText,
          name, rvResult, rvTitle, tvSearch, tvTitle);
    }
    // Reached only through a break. For example, if conrvtitle and contitle are found but editText
    // is not, the message reads "Missing required view with ID: editText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
