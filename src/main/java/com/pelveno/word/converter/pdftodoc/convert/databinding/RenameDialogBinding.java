/*
 * Binds the rename_dialog layout: a text field, two image views and two labels, all reachable
 * through final fields. inflate creates the view tree and hands it to bind. bind searches for the
 * five children by id and either throws naming the first absent one or wraps them all with the
 * root ConstraintLayout.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The only EditText in this layout, so unlike the other children it accepts typed input.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView rename;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private RenameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull EditText name, @NonNull ImageView rename, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.close = close;
    this.name = name;
    this.rename = rename;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and is attached afterwards only if attachToParent is true.
    // That branch calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // A break from any check leaves the labeled block with id still set to the view just searched.
    // The code after the block turns that id into the error message.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rename;
      ImageView rename = rootView.findViewById(id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new RenameDialogBinding((ConstraintLayout) rootView, close, name, rename, textView6,
          textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
