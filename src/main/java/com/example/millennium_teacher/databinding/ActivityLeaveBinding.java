/*
 * Bundles typed references to the eleven required child views of the activity_leave layout,
 * including a RecyclerView inside a TwinklingRefreshLayout. Each inflate overload ends in bind,
 * which finds the children by ID in a fixed order. It builds the instance only when all of them
 * are present; otherwise it throws a NullPointerException naming the first one missing.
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

public final class ActivityLeaveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView messageLine;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout notice;

  @NonNull
  public final TextView noticeLine;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind after all eleven views have been found non-null.
   */
  private ActivityLeaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout message, @NonNull TextView messageLine, @NonNull TextView messageText,
      @NonNull LinearLayout notice, @NonNull TextView noticeLine, @NonNull TextView noticeText,
      @NonNull LinearLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.message = message;
    this.messageLine = messageLine;
    this.messageText = messageText;
    this.notice = notice;
    this.noticeLine = noticeLine;
    this.noticeText = noticeText;
    this.parent = parent;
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
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only uses parent for layout params; the add is
    // done manually below when asked. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view looked up last, reported if it is missing.
    String missingId;
    // Lookups run in the order listed, and missingId is set before each one. If message_text is
    // absent, the throw reports messageText even though back, message and messageLine were found.
    missing: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      missingId = "message";
      LinearLayout message = (LinearLayout) rootView.findViewById(R.id.message);
      if (message == null) {
        break missing;
      }

      missingId = "messageLine";
      TextView messageLine = (TextView) rootView.findViewById(R.id.message_line);
      if (messageLine == null) {
        break missing;
      }

      missingId = "messageText";
      TextView messageText = (TextView) rootView.findViewById(R.id.message_text);
      if (messageText == null) {
        break missing;
      }

      missingId = "notice";
      LinearLayout notice = (LinearLayout) rootView.findViewById(R.id.notice);
      if (notice == null) {
        break missing;
      }

      missingId = "noticeLine";
      TextView noticeLine = (TextView) rootView.findViewById(R.id.notice_line);
      if (noticeLine == null) {
        break missing;
      }

      missingId = "noticeText";
      TextView noticeText = (TextView) rootView.findViewById(R.id.notice_text);
      if (noticeText == null) {
        break missing;
      }

      missingId = "parent";
      // This local parent is the child view with ID parent, not the ViewGroup argument of inflate.
      LinearLayout parent = (LinearLayout) rootView.findViewById(R.id.parent);
      if (parent == null) {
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

      return new ActivityLeaveBinding((LinearLayout) rootView, back, message, messageLine,
          messageText, notice, noticeLine, noticeText, parent, recyclerView, refresh, titleText);
    }
    // Reached only through a break. concat appends the binding name, so the message shows
    // titleText rather than title_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
