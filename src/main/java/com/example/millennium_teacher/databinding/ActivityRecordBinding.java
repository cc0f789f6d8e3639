/*
 * Bundles typed references to the fourteen required child views of the activity_record layout.
 * These include three LinearLayout groups named absent, all and real, each paired with a line and
 * a text TextView, plus a RecyclerView inside a TwinklingRefreshLayout. Both inflate overloads end
 * in bind, which finds every child by ID in a fixed order. bind builds the instance only when all
 * are present, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout absent;

  @NonNull
  public final TextView absentLine;

  @NonNull
  public final TextView absentText;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final TextView allLine;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout real;

  @NonNull
  public final TextView realLine;

  @NonNull
  public final TextView realText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind, which passes fourteen views already checked for
   * null.
   */
  private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout absent,
      @NonNull TextView absentLine, @NonNull TextView absentText, @NonNull LinearLayout all,
      @NonNull TextView allLine, @NonNull TextView allText, @NonNull ImageView back,
      @NonNull LinearLayout parent, @NonNull LinearLayout real, @NonNull TextView realLine,
      @NonNull TextView realText, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.absent = absent;
    this.absentLine = absentLine;
    this.absentText = absentText;
    this.all = all;
    this.allLine = allLine;
    this.allText = allText;
    this.back = back;
    this.parent = parent;
    this.real = real;
    this.realLine = realLine;
    this.realText = realText;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach stays false; the manual add below
    // runs when attachToParent is true. In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view looked up last, reported if it is missing.
    String missingId;
    // Lookups run from absent to titleText, and missingId is set before each. If absent_line is
    // missing, the message ends in absentLine even though absent was found, and no later lookup
    // runs.
    missing: {
      missingId = "absent";
      LinearLayout absent = (LinearLayout) rootView.findViewById(R.id.absent);
      if (absent == null) {
        break missing;
      }

      missingId = "absentLine";
      TextView absentLine = (TextView) rootView.findViewById(R.id.absent_line);
      if (absentLine == null) {
        break missing;
      }

      missingId = "absentText";
      TextView absentText = (TextView) rootView.findViewById(R.id.absent_text);
      if (absentText == null) {
        break missing;
      }

      missingId = "all";
      LinearLayout all = (LinearLayout) rootView.findViewById(R.id.all);
      if (all == null) {
        break missing;
      }

      missingId = "allLine";
      TextView allLine = (TextView) rootView.findViewById(R.id.all_line);
      if (allLine == null) {
        break missing;
      }

      missingId = "allText";
      TextView allText = (TextView) rootView.findViewById(R.id.all_text);
      if (allText == null) {
        break missing;
      }

      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      // This local parent is the child view with ID parent, not the ViewGroup argument of inflate.
      missingId = "parent";
      LinearLayout parent = (LinearLayout) rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missing;
      }

      missingId = "real";
      LinearLayout real = (LinearLayout) rootView.findViewById(R.id.real);
      if (real == null) {
        break missing;
      }

      missingId = "realLine";
      TextView realLine = (TextView) rootView.findViewById(R.id.real_line);
      if (realLine == null) {
        break missing;
      }

      missingId = "realText";
      TextView realText = (TextView) rootView.findViewById(R.id.real_text);
      if (realText == null) {
        break missing;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "refresh";
      // The cast to TwinklingRefreshLayout throws ClassCastException if the view at this ID is of
      // another type.
      TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missing;
      }

      missingId = "titleText";
      TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missing;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityRecordBinding((LinearLayout) rootView, absent, absentLine, absentText, all,
          allLine, allText, back, parent, real, realLine, realText, recyclerView, refresh,
          titleText);
    }
    // Reached only through a break. The message carries the camel-case binding name, for example
    // realText for real_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
