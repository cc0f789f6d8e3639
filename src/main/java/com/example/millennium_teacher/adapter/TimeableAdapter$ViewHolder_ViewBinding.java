/*
 * Connects the six annotated fields of TimeableAdapter.ViewHolder to views found by id in the row,
 * and unbind sets them all back to null. ButterKnife.bind in the holder constructor creates this
 * class, and each field assigned here has a matching annotation in the holder.
 */
package com.example.millennium_teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_teacher.R;

public class TimeableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeableAdapter.ViewHolder target;

  public TimeableAdapter$ViewHolder_ViewBinding(TimeableAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout mismatch shows up as soon as a holder is created.
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.kecheng = Utils.findRequiredViewAsType(source, R.id.kecheng, "field 'kecheng'", TextView.class);
    target.classAddress = Utils.findRequiredViewAsType(source, R.id.class_address, "field 'classAddress'", TextView.class);
    target.classTime = Utils.findRequiredViewAsType(source, R.id.class_time, "field 'classTime'", TextView.class);
    target.classLocition = Utils.findRequiredViewAsType(source, R.id.class_locition, "field 'classLocition'", TextView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TimeableAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.kecheng = null;
    target.classAddress = null;
    target.classTime = null;
    target.classLocition = null;
    target.record = null;
  }
}
