/*
 * Provides typed access to the activity_user layout: a LinearLayout root holding an ImageView
 * back, a WebView content, a RelativeLayout titleRl and a TextView titleText. Either inflate
 * overload creates the tree and hands it to bind. bind requires all four child views and builds
 * the holder only when every one of them is found.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView content;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleText;

  /**
   * Private; instances come only from bind, with every view already checked as non-null.
   */
  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull WebView content, @NonNull RelativeLayout titleRl, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.titleRl = titleRl;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, because attachToRoot is false; attaching, when requested, is done
    // separately through addView. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The result is cast to WebView. A view with id content of another class throws
      // ClassCastException rather than reaching the null check.
      id = R.id.content;
      missingId = "content";
      WebView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The resource id is title_rl, but a failure reports the field name titleRl.
      id = R.id.title_rl;
      missingId = "titleRl";
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_text;
      missingId = "titleText";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivityUserBinding((LinearLayout) rootView, back, content, titleRl, titleText);
    }
    // For example, if back and content are found but title_rl is not, the message reads "Missing
    // required view with ID: titleRl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
