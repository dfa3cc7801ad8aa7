/*
 * Binds the converted_lists_fragment layout, a ConstraintLayout holding a noFiles ImageView and a
 * pdfList RecyclerView. inflate builds the tree and passes its root to bind, which resolves both
 * children by id and stores them, with the root, in final fields.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ConvertedListsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noFiles;

  @NonNull
  public final RecyclerView pdfList;

  /**
   * Private, so instances come only from bind once both children have been found.
   */
  private ConvertedListsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noFiles, @NonNull RecyclerView pdfList) {
    this.rootView = rootView;
    this.noFiles = noFiles;
    this.pdfList = pdfList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertedListsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertedListsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with attachToParent
    // true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.converted_lists_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertedListsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // noFiles is checked before pdfList, so if both are absent the exception names noFiles.
    missingId: {
      id = R.id.noFiles;
      ImageView noFiles = rootView.findViewById(id);
      if (noFiles == null) {
        break missingId;
      }

      id = R.id.pdfList;
      RecyclerView pdfList = rootView.findViewById(id);
      if (pdfList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ConvertedListsFragmentBinding((ConstraintLayout) rootView, noFiles, pdfList);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
