/*
 * Connects the three annotated fields of TimeDateAdapter.ViewHolder to their views and clears them
 * again. ButterKnife.bind in the holder's constructor creates an instance of this class.
 */
package com.example.millennium_teacher.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_teacher.R;

public class TimeDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeDateAdapter.ViewHolder target;

  public TimeDateAdapter$ViewHolder_ViewBinding(TimeDateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
    target.dian = Utils.findRequiredViewAsType(source, R.id.dian, "field 'dian'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeDateAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.bg = null;
    target.dian = null;
  }
}
