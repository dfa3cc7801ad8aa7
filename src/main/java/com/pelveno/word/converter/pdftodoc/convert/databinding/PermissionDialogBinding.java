/*
 * Exposes the six children of the permission_dialog layout, five TextViews and one ImageView, as
 * final fields of one holder. inflate builds the view tree and passes it to bind, which checks the
 * children in field order and throws on the first one absent. A returned binding therefore has
 * every field non-null, and getRoot gives the ConstraintLayout to show.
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

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final ImageView lottieAnimationView;

  @NonNull
  public final TextView oppsText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView yesButton;

  private PermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView dialogText,
      @NonNull ImageView lottieAnimationView, @NonNull TextView oppsText,
      @NonNull TextView privacyText, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogText = dialogText;
    this.lottieAnimationView = lottieAnimationView;
    this.oppsText = oppsText;
    this.privacyText = privacyText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; it is added afterwards only when attachToParent
    // is true. That branch dereferences parent, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run as cancelButton, dialogText, lottieAnimationView, oppsText, privacyText,
    // yesButton. When several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogText;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      ImageView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.oppsText;
      TextView oppsText = rootView.findViewById(id);
      if (oppsText == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      return new PermissionDialogBinding((ConstraintLayout) rootView, cancelButton, dialogText,
          lottieAnimationView, oppsText, privacyText, yesButton);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message gives the
    // missing view's name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
