/*
 * Wires OpinionActivity's views for ButterKnife. The constructor finds back, confirm, content and
 * num in the source view, stores them in the activity's fields, and routes clicks on back and
 * confirm to onViewClicked. unbind reverses this by nulling those fields and removing both click
 * listeners, and it may run only once.
 */
package com.example.millennium_teacher.ui.help;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_teacher.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  /**
   * These two fields keep the clickable views so unbind can detach their listeners later.
   */
  private View view7f080063;

  private View view7f0800be;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // The one-argument form looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without back fails
    // at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080063 = view;
    // The debouncing listener forwards the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view7f0800be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // content and num get no listener, so they are only looked up, cast and stored.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    OpinionActivity target = this.target;
    // target is cleared before the rest, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.confirm = null;
    target.content = null;
    target.num = null;

    // Removing the listeners drops the anonymous objects that hold target, so the views no longer
    // keep the activity reachable.
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
  }
}
