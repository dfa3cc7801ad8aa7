/*
 * Connects the image_item layout to typed fields for a MaterialCardView and three ImageViews. A
 * caller either inflates the layout or passes an already inflated root to bind. bind looks up
 * cardCarbon, edit, imageResult and removeImage in that order and throws NullPointerException
 * naming the first absent id. If all are found, the private constructor stores them with the root.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialCardView, so bind's lookup for this id fails with ClassCastException if the
   * layout puts a different view class there.
   */
  @NonNull
  public final MaterialCardView cardCarbon;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView imageResult;

  @NonNull
  public final ImageView removeImage;

  private ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardCarbon,
      @NonNull ImageView edit, @NonNull ImageView imageResult, @NonNull ImageView removeImage) {
    this.rootView = rootView;
    this.cardCarbon = cardCarbon;
    this.edit = edit;
    this.imageResult = imageResult;
    this.removeImage = removeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A fresh view tree is built on every call, so each container that shows this item needs its own
   * binding; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardCarbon;
      MaterialCardView cardCarbon = rootView.findViewById(id);
      if (cardCarbon == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imageResult;
      ImageView imageResult = rootView.findViewById(id);
      if (imageResult == null) {
        break missingId;
      }

      id = R.id.removeImage;
      ImageView removeImage = rootView.findViewById(id);
      if (removeImage == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views; the root must be a
      // ConstraintLayout for this cast to succeed.
      return new ImageItemBinding((ConstraintLayout) rootView, cardCarbon, edit, imageResult,
          removeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
