/*
 * Binds the cancel_dialog layout, a ConstraintLayout holding two TextViews, dialogText and
 * textView5, and an okayButton ImageView. inflate builds the tree from the layout and hands its
 * root to bind. bind resolves the three children in order and stores them in final fields through
 * the private constructor.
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

public final class CancelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final ImageView okayButton;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private CancelDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogText,
      @NonNull ImageView okayButton, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.okayButton = okayButton;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the dialog root itself, which bind must receive so that its
    // lookups search this layout.
    View root = inflater.inflate(R.layout.cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break leaves it pointing at the failed view. For
    // example, with dialogText found and okayButton missing, the exception names okayButton.
    missingId: {
      id = R.id.dialogText;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.okayButton;
      ImageView okayButton = rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CancelDialogBinding((ConstraintLayout) rootView, dialogText, okayButton, textView5);
    }
    // The name lookup turns the numeric id into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
