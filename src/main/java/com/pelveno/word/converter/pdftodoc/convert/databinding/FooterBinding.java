/*
 * Looks up the eight views of the footer layout under its ConstraintLayout root and keeps each in
 * a public final field: two ConstraintLayout containers, four image views and two text views. Both
 * inflate overloads end in bind, which finds each ID in declaration order and builds the binding
 * only when none is missing; otherwise it throws with the resource name of the first absent view.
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

public final class FooterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout converterFooter;

  @NonNull
  public final ImageView converterImage;

  @NonNull
  public final TextView converterText;

  @NonNull
  public final ConstraintLayout homeFooter;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView homeRed;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView savedWhite;

  private FooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout converterFooter, @NonNull ImageView converterImage,
      @NonNull TextView converterText, @NonNull ConstraintLayout homeFooter,
      @NonNull ImageView homeImage, @NonNull ImageView homeRed, @NonNull TextView homeText,
      @NonNull ImageView savedWhite) {
    this.rootView = rootView;
    this.converterFooter = converterFooter;
    this.converterImage = converterImage;
    this.converterText = converterText;
    this.homeFooter = homeFooter;
    this.homeImage = homeImage;
    this.homeRed = homeRed;
    this.homeText = homeText;
    this.savedWhite = savedWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, and addView below attaches on request, which fails with
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The order matters only for error reporting. If several views are missing, the message
      // names the earliest in this sequence, for example converterText before homeText.
      id = R.id.converterFooter;
      ConstraintLayout converterFooter = rootView.findViewById(id);
      if (converterFooter == null) {
        break missingId;
      }

      id = R.id.converterImage;
      ImageView converterImage = rootView.findViewById(id);
      if (converterImage == null) {
        break missingId;
      }

      id = R.id.converterText;
      TextView converterText = rootView.findViewById(id);
      if (converterText == null) {
        break missingId;
      }

      id = R.id.homeFooter;
      // findViewById is generic, so a view with this ID that is not a ConstraintLayout throws
      // ClassCastException at this assignment rather than breaking out.
      ConstraintLayout homeFooter = rootView.findViewById(id);
      if (homeFooter == null) {
        break missingId;
      }

      id = R.id.homeImage;
      ImageView homeImage = rootView.findViewById(id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeRed;
      ImageView homeRed = rootView.findViewById(id);
      if (homeRed == null) {
        break missingId;
      }

      id = R.id.homeText;
      TextView homeText = rootView.findViewById(id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.savedWhite;
      ImageView savedWhite = rootView.findViewById(id);
      if (savedWhite == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FooterBinding((ConstraintLayout) rootView, converterFooter, converterImage,
          converterText, homeFooter, homeImage, homeRed, homeText, savedWhite);
    }
    // Reached only through a break, so id always holds the ID of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
