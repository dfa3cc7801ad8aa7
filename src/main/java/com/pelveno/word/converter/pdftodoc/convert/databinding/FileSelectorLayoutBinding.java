/*
 * Looks up the six views of the file_selector_layout layout under its ConstraintLayout root and
 * keeps them in public final fields: a nested ConstraintLayout, two image views, a button and two
 * text views. Both inflate overloads end in bind, which checks each lookup in declaration order
 * and throws naming the first ID not found, so any instance holds six non-null views.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class FileSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by findViewById on the root, unlike the rootView field, which holds the view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final Button emptyFileSelector;

  @NonNull
  public final TextView emptyFileSelectorText;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView wordFileSelector;

  private FileSelectorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView delete,
      @NonNull Button emptyFileSelector, @NonNull TextView emptyFileSelectorText,
      @NonNull TextView fileName, @NonNull ImageView wordFileSelector) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.delete = delete;
    this.emptyFileSelector = emptyFileSelector;
    this.emptyFileSelectorText = emptyFileSelectorText;
    this.fileName = fileName;
    this.wordFileSelector = wordFileSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView below does the attaching, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.file_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSelectorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Only the first missing view is seen. For example, if delete and fileName are both absent,
      // the break happens at delete with id set to R.id.delete, and fileName is never looked up.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emptyFileSelector;
      Button emptyFileSelector = rootView.findViewById(id);
      if (emptyFileSelector == null) {
        break missingId;
      }

      id = R.id.emptyFileSelectorText;
      TextView emptyFileSelectorText = rootView.findViewById(id);
      if (emptyFileSelectorText == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.wordFileSelector;
      ImageView wordFileSelector = rootView.findViewById(id);
      if (wordFileSelector == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups; a root of another
      // type throws ClassCastException.
      return new FileSelectorLayoutBinding((ConstraintLayout) rootView, constraintLayout, delete,
          emptyFileSelector, emptyFileSelectorText, fileName, wordFileSelector);
    }
    // Resolves the ID through the root view's resources, so the message gives the resource name
    // instead of the raw integer, for example one ending in id/delete in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
