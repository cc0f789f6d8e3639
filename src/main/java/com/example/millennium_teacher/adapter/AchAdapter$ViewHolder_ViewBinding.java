/*
 * Fills the name and recyclerView fields of AchAdapter.ViewHolder by looking them up by id in the
 * row view, and clears them again on unbind.
 */
package com.example.millennium_teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_teacher.R;

public class AchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AchAdapter.ViewHolder target;

  public AchAdapter$ViewHolder_ViewBinding(AchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type, so the layout and the holder
    // fields must agree.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AchAdapter.ViewHolder target = this.target;
    // A second unbind throws; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.recyclerView = null;
  }
}
