/*
 * Gives typed access to the eight child views of the activity_classcard layout, whose root is a
 * LinearLayout. These include two RecyclerViews and a pair of arrow images. Both inflate overloads
 * hand the inflated root to bind. bind resolves each child by ID and returns a binding only if
 * every one is present, otherwise throwing with the first missing name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

public final class ActivityClasscardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView classRecycle;

  @NonNull
  public final RecyclerView dateRecycle;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView mouse;

  /**
   * A child view found under R.id.parent. It is unrelated to the ViewGroup parameter of the same
   * name in inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityClasscardBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView classRecycle, @NonNull RecyclerView dateRecycle,
      @NonNull ImageView leftArrow, @NonNull TextView mouse, @NonNull LinearLayout parent,
      @NonNull ImageView rightArrow, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.back = back;
    this.classRecycle = classRecycle;
    this.dateRecycle = dateRecycle;
    this.leftArrow = leftArrow;
    this.mouse = mouse;
    this.parent = parent;
    this.rightArrow = rightArrow;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClasscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClasscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own LinearLayout. Attaching happens afterwards
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_classcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClasscardBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, so the throw names the first view that
    // is absent. If both mouse and titleRl are missing, the message ends in mouse.
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "classRecycle";
      RecyclerView classRecycle = rootView.findViewById(R.id.class_recycle);
      if (classRecycle == null) {
        break missingId;
      }

      missingId = "dateRecycle";
      RecyclerView dateRecycle = rootView.findViewById(R.id.date_recycle);
      if (dateRecycle == null) {
        break missingId;
      }

      missingId = "leftArrow";
      ImageView leftArrow = rootView.findViewById(R.id.left_arrow);
      if (leftArrow == null) {
        break missingId;
      }

      missingId = "mouse";
      TextView mouse = rootView.findViewById(R.id.mouse);
      if (mouse == null) {
        break missingId;
      }

      missingId = "parent";
      // This local is a view inside the layout, and it shadows nothing here because bind has no
      // parent parameter. It is stored in the parent field.
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "rightArrow";
      ImageView rightArrow = rootView.findViewById(R.id.right_arrow);
      if (rightArrow == null) {
        break missingId;
      }

      missingId = "titleRl";
      RelativeLayout titleRl = rootView.findViewById(R.id.title_rl);
      if (titleRl == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityClasscardBinding((LinearLayout) rootView, back, classRecycle, dateRecycle,
          leftArrow, mouse, parent, rightArrow, titleRl);
    }
    // Only reached through a break, with missingId holding the camelCase field name rather than
    // the resource ID, for example classRecycle for class_recycle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
