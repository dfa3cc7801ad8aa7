/*
 * Binds the back_press_dialog layout, a ConstraintLayout holding the TextView dialogText and two
 * ImageViews, noButton and yesButton. inflate builds the view tree from the layout and passes its
 * root to bind. bind resolves the three children by id and stores them, with the root, in final
 * fields through the private constructor.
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

public final class BackPressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final ImageView noButton;

  @NonNull
  public final ImageView yesButton;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private BackPressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogText, @NonNull ImageView noButton, @NonNull ImageView yesButton) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackPressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the dialog's own root comes back, so bind's lookups search this
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.back_press_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPressDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id. For example, if dialogText and
    // noButton exist but yesButton does not, the message names yesButton's resource.
    missingId: {
      id = R.id.dialogText;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.noButton;
      ImageView noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      ImageView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new BackPressDialogBinding((ConstraintLayout) rootView, dialogText, noButton,
          yesButton);
    }
    // The numeric id becomes its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
