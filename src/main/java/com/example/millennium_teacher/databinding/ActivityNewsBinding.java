/*
 * Bundles typed references to the four required child views of the activity_news layout: a back
 * image, a TwinklingRefreshLayout, a RecyclerView and a title TextView. Both inflate overloads end
 * in bind, which finds them by ID in order. It builds the instance or throws a
 * NullPointerException naming the first view missing.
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

public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView titleText;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView rvNotice,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.refresh = refresh;
    this.rvNotice = rvNotice;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while attach stays false, and the add is made by hand
    // below. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view looked up last, reported if it is missing.
    String missingId;
    // If back and refresh are found but rv_notice is not, control breaks out here and the message
    // ends in rvNotice.
    missing: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      missingId = "refresh";
      TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missing;
      }

      missingId = "rvNotice";
      // The layout ID is rv_notice, but a failure reports the binding name rvNotice.
      RecyclerView rvNotice = (RecyclerView) rootView.findViewById(R.id.rv_notice);
      if (rvNotice == null) {
        break missing;
      }

      missingId = "titleText";
      TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missing;
      }

      return new ActivityNewsBinding((LinearLayout) rootView, back, refresh, rvNotice, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
