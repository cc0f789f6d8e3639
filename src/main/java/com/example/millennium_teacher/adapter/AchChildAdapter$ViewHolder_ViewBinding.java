/*
 * Fills the name and num text views of AchChildAdapter.ViewHolder from the cell view by id; unbind
 * nulls them and drops the target.
 */
package com.example.millennium_teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_teacher.R;

public class AchChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AchChildAdapter.ViewHolder target;

  public AchChildAdapter$ViewHolder_ViewBinding(AchChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Like the name lookup, this throws when R.id.num is missing or is not a TextView.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    AchChildAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.num = null;
  }
}
