/*
 * Connects ClasscardActivity's annotated fields to views in its layout and routes taps on back and
 * both arrows to onViewClicked. The constructor looks up each view by id, fails at once if a
 * required one is absent or has the wrong type, and remembers the three clickable views. unbind
 * later clears the fields and those listeners, and it may run only once.
 */
package com.example.millennium_teacher.ui.classcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_teacher.R;

public class ClasscardActivity_ViewBinding implements Unbinder {
  private ClasscardActivity target;

  private View backView;

  private View leftArrowView;

  private View rightArrowView;

  public ClasscardActivity_ViewBinding(ClasscardActivity target) {
    // With only the activity given, lookups search its window's decor view, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ClasscardActivity_ViewBinding(final ClasscardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
    // forwarding one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'leftArrow' and method 'onViewClicked'");
    target.leftArrow = Utils.castView(view, R.id.left_arrow, "field 'leftArrow'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow, "field 'rightArrow' and method 'onViewClicked'");
    target.rightArrow = Utils.castView(view, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateRecycle = Utils.findRequiredViewAsType(source, R.id.date_recycle, "field 'dateRecycle'", RecyclerView.class);
    target.classRecycle = Utils.findRequiredViewAsType(source, R.id.class_recycle, "field 'classRecycle'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.mouse = Utils.findRequiredViewAsType(source, R.id.mouse, "field 'mouse'", TextView.class);
  }

  @Override
  public void unbind() {
    ClasscardActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleRl = null;
    target.leftArrow = null;
    target.rightArrow = null;
    target.dateRecycle = null;
    target.classRecycle = null;
    target.parent = null;
    target.mouse = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
  }
}
