/*
 * Connects the header layout to typed fields for its heading text and four image views. inflate
 * builds the view tree and passes its root to bind. bind finds each id in the order back, heading,
 * rateUs, subscribe, themes and hands the results to the private constructor. The first missing id
 * stops the search and is reported in a NullPointerException.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView rateUs;

  @NonNull
  public final ImageView subscribe;

  @NonNull
  public final ImageView themes;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView heading, @NonNull ImageView rateUs, @NonNull ImageView subscribe,
      @NonNull ImageView themes) {
    this.rootView = rootView;
    this.back = back;
    this.heading = heading;
    this.rateUs = rateUs;
    this.subscribe = subscribe;
    this.themes = themes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so the returned view is the header root
   * itself; attachToParent true then adds it to parent, which must be non-null in that case.
   */
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.rateUs;
      ImageView rateUs = rootView.findViewById(id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.subscribe;
      ImageView subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.themes;
      ImageView themes = rootView.findViewById(id);
      if (themes == null) {
        break missingId;
      }

      // The cast assumes the header layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException even after all five children were found.
      return new HeaderBinding((ConstraintLayout) rootView, back, heading, rateUs, subscribe,
          themes);
    }
    // Uses the id left from the failed step: for example, R.id.subscribe when back, heading and
    // rateUs exist but subscribe does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
