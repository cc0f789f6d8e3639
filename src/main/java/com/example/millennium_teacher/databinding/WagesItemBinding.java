/*
 * Holds typed references to the views of the wages_item layout so callers can read them without
 * repeated lookups. inflate builds the layout and hands its root to bind. bind resolves all
 * eighteen child views by ID in a fixed order and passes them, with the root, to the private
 * constructor, so an instance exists only once every view was found. All fields are final and set
 * once, and the binding keeps no other state.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.millennium_teacher.R;

/**
 * A view binding for WagesItem which statically refers to all of the views for each data element present in the data
 * binding layout wages_item.
 */
public final class WagesItemBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout because bind casts the view it receives to that
   * type; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is the non-null result of one findViewById call in bind, fixed for the
   * life of the binding.
   */
  @NonNull
  public final TextView baoxiantxt;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView center;

  /**
   * These four fields are ConstraintLayout containers rather than TextViews; bind assigns each
   * lookup to a ConstraintLayout local, so a view of another class under these IDs throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout conbaoxian;

  @NonNull
  public final ConstraintLayout conjibengongzi;

  @NonNull
  public final ConstraintLayout conkoukuan;

  @NonNull
  public final ConstraintLayout conshifa;

  @NonNull
  public final TextView jibengongzitxt;

  @NonNull
  public final TextView koukuantxt;

  @NonNull
  public final TextView shifatxt;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView timetxt;

  @NonNull
  public final TextView tvBaoxian;

  @NonNull
  public final TextView tvJibengongzi;

  @NonNull
  public final TextView tvKoukuan;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvShifa;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build a binding, and bind calls it only after checking
   * that every argument is non-null.
   */
  private WagesItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView baoxiantxt,
      @NonNull TextView bottom, @NonNull TextView center, @NonNull ConstraintLayout conbaoxian,
      @NonNull ConstraintLayout conjibengongzi, @NonNull ConstraintLayout conkoukuan,
      @NonNull ConstraintLayout conshifa, @NonNull TextView jibengongzitxt,
      @NonNull TextView koukuantxt, @NonNull TextView shifatxt, @NonNull TextView start,
      @NonNull TextView timetxt, @NonNull TextView tvBaoxian, @NonNull TextView tvJibengongzi,
      @NonNull TextView tvKoukuan, @NonNull TextView tvMonth, @NonNull TextView tvShifa,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.baoxiantxt = baoxiantxt;
    this.bottom = bottom;
    this.center = center;
    this.conbaoxian = conbaoxian;
    this.conjibengongzi = conjibengongzi;
    this.conkoukuan = conkoukuan;
    this.conshifa = conshifa;
    this.jibengongzitxt = jibengongzitxt;
    this.koukuantxt = koukuantxt;
    this.shifatxt = shifatxt;
    this.start = start;
    this.timetxt = timetxt;
    this.tvBaoxian = tvBaoxian;
    this.tvJibengongzi = tvJibengongzi;
    this.tvKoukuan = tvKoukuan;
    this.tvMonth = tvMonth;
    this.tvShifa = tvShifa;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that was passed to bind.
    return rootView;
  }

  /**
   * Inflating with a null parent means LayoutInflater ignores the root's layout_ attributes from
   * XML, so the caller must attach the view and give it LayoutParams.
   */
  @NonNull
  public static WagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // forced off here and done below, because inflating with attach set to true would return the
    // parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.wages_item, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, or ClassCastException if rootView
   * is not a ConstraintLayout.
   */
  @NonNull
  public static WagesItemBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up; reported if the view is missing
    String missingId;
    // Each lookup first records its field name in missingId, so a null result breaks to the throw
    // below carrying that name. Lookups stop at the first miss. For example, if R.id.center is
    // absent, baoxiantxt and bottom are found, the third check breaks, and the message ends with
    // center.
    missingId: {
      missingId = "baoxiantxt";
      TextView baoxiantxt = rootView.findViewById(R.id.baoxiantxt);
      if (baoxiantxt == null) {
        break missingId;
      }

      missingId = "bottom";
      TextView bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "center";
      TextView center = rootView.findViewById(R.id.center);
      if (center == null) {
        break missingId;
      }

      missingId = "conbaoxian";
      ConstraintLayout conbaoxian = rootView.findViewById(R.id.conbaoxian);
      if (conbaoxian == null) {
        break missingId;
      }

      missingId = "conjibengongzi";
      ConstraintLayout conjibengongzi = rootView.findViewById(R.id.conjibengongzi);
      if (conjibengongzi == null) {
        break missingId;
      }

      missingId = "conkoukuan";
      ConstraintLayout conkoukuan = rootView.findViewById(R.id.conkoukuan);
      if (conkoukuan == null) {
        break missingId;
      }

      missingId = "conshifa";
      ConstraintLayout conshifa = rootView.findViewById(R.id.conshifa);
      if (conshifa == null) {
        break missingId;
      }

      missingId = "jibengongzitxt";
      TextView jibengongzitxt = rootView.findViewById(R.id.jibengongzitxt);
      if (jibengongzitxt == null) {
        break missingId;
      }

      missingId = "koukuantxt";
      TextView koukuantxt = rootView.findViewById(R.id.koukuantxt);
      if (koukuantxt == null) {
        break missingId;
      }

      missingId = "shifatxt";
      TextView shifatxt = rootView.findViewById(R.id.shifatxt);
      if (shifatxt == null) {
        break missingId;
      }

      missingId = "start";
      TextView start = rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      missingId = "timetxt";
      TextView timetxt = rootView.findViewById(R.id.timetxt);
      if (timetxt == null) {
        break missingId;
      }

      // The reported name is the Java field name, not the resource name: a missing R.id.tv_baoxian
      // is reported as tvBaoxian.
      missingId = "tvBaoxian";
      TextView tvBaoxian = rootView.findViewById(R.id.tv_baoxian);
      if (tvBaoxian == null) {
        break missingId;
      }

      missingId = "tvJibengongzi";
      TextView tvJibengongzi = rootView.findViewById(R.id.tv_jibengongzi);
      if (tvJibengongzi == null) {
        break missingId;
      }

      missingId = "tvKoukuan";
      TextView tvKoukuan = rootView.findViewById(R.id.tv_koukuan);
      if (tvKoukuan == null) {
        break missingId;
      }

      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      missingId = "tvShifa";
      TextView tvShifa = rootView.findViewById(R.id.tv_shifa);
      if (tvShifa == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast comes after them, so a wrong
      // root type fails only once every view was found.
      return new WagesItemBinding((ConstraintLayout) rootView, baoxiantxt, bottom, center,
          conbaoxian, conjibengongzi, conkoukuan, conshifa, jibengongzitxt, koukuantxt, shifatxt,
          start, timetxt, tvBaoxian, tvJibengongzi, tvKoukuan, tvMonth, tvShifa, tvTime);
    }
    // Only a break reaches this line, so missingId always names the single view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
