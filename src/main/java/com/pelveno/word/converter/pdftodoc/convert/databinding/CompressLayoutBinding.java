/*
 * Binds the compress_layout view tree: a ConstraintLayout root, also kept as compressMain, with
 * the TextViews compressHigh, compressLow, compressRecommended and extractText, and the ImageViews
 * dividerOne, dividerTwo and grayBox. inflate creates the tree and calls bind. bind resolves the
 * children by id in field order, stops at the first missing one, and passes the found views with
 * the root to the private constructor. compressMain and getRoot return the same view.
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

public final class CompressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView compressHigh;

  @NonNull
  public final TextView compressLow;

  /**
   * Not found by id: bind assigns the root view to this field.
   */
  @NonNull
  public final ConstraintLayout compressMain;

  @NonNull
  public final TextView compressRecommended;

  @NonNull
  public final ImageView dividerOne;

  @NonNull
  public final ImageView dividerTwo;

  @NonNull
  public final TextView extractText;

  @NonNull
  public final ImageView grayBox;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private CompressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView compressHigh, @NonNull TextView compressLow,
      @NonNull ConstraintLayout compressMain, @NonNull TextView compressRecommended,
      @NonNull ImageView dividerOne, @NonNull ImageView dividerTwo, @NonNull TextView extractText,
      @NonNull ImageView grayBox) {
    this.rootView = rootView;
    this.compressHigh = compressHigh;
    this.compressLow = compressLow;
    this.compressMain = compressMain;
    this.compressRecommended = compressRecommended;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.extractText = extractText;
    this.grayBox = grayBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching through addView keeps the inflated root,
    // not the parent, as bind's input.
    View root = inflater.inflate(R.layout.compress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run compressHigh, compressLow, compressRecommended, dividerOne, dividerTwo,
    // extractText, grayBox. A break at any of them leaves id on that view, so if only dividerTwo
    // is absent the message names dividerTwo.
    missingId: {
      id = R.id.compressHigh;
      TextView compressHigh = rootView.findViewById(id);
      if (compressHigh == null) {
        break missingId;
      }

      id = R.id.compressLow;
      TextView compressLow = rootView.findViewById(id);
      if (compressLow == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only after compressHigh and compressLow are found; if either is
      // missing, the NullPointerException comes first.
      ConstraintLayout compressMain = (ConstraintLayout) rootView;

      id = R.id.compressRecommended;
      TextView compressRecommended = rootView.findViewById(id);
      if (compressRecommended == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      ImageView dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      ImageView dividerTwo = rootView.findViewById(id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.extractText;
      TextView extractText = rootView.findViewById(id);
      if (extractText == null) {
        break missingId;
      }

      id = R.id.grayBox;
      ImageView grayBox = rootView.findViewById(id);
      if (grayBox == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as compressMain.
      return new CompressLayoutBinding((ConstraintLayout) rootView, compressHigh, compressLow,
          compressMain, compressRecommended, dividerOne, dividerTwo, extractText, grayBox);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
