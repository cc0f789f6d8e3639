package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

/**
 * A view binding for TestItem which statically refers to all of the views for each data element present in the data
 * binding layout test_item.
 */
public final class TestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTestname;

  private TestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTestname) {
    this.rootView = rootView;
    this.tvTestname = tvTestname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up; reported if the view is missing
    String missingId;
    missingId: {
      missingId = "tvTestname";
      TextView tvTestname = rootView.findViewById(R.id.tv_testname);
      if (tvTestname == null) {
        break missingId;
      }

      return new TestItemBinding((LinearLayout) rootView, tvTestname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
