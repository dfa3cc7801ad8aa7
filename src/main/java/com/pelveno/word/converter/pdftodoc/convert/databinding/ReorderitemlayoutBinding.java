/*
 * Binds one reorderitemlayout item: a CardView root holding a ConstraintLayout, a name label and
 * three image views. inflate creates the view tree and passes it to bind. bind treats the root
 * itself as the card and looks up the other five children by id, throwing on the first one absent.
 * getRoot and the cardView field return the same object.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ReorderitemlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not searched by id: bind assigns the root view here, so this field is the same object getRoot
   * returns, and changes to it affect the whole item.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView reorder;

  private ReorderitemlayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView fileImageView, @NonNull ConstraintLayout main,
      @NonNull TextView pdfName, @NonNull ImageView remove, @NonNull ImageView reorder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fileImageView = fileImageView;
    this.main = main;
    this.pdfName = pdfName;
    this.remove = remove;
    this.reorder = reorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReorderitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReorderitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The later
    // addView then attaches the view once, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.reorderitemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderitemlayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a CardView therefore fails with
      // ClassCastException and never reaches the missing-id report.
      CardView cardView = (CardView) rootView;

      id = R.id.fileImageView;
      ImageView fileImageView = rootView.findViewById(id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.pdfName;
      TextView pdfName = rootView.findViewById(id);
      if (pdfName == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.reorder;
      ImageView reorder = rootView.findViewById(id);
      if (reorder == null) {
        break missingId;
      }

      return new ReorderitemlayoutBinding((CardView) rootView, cardView, fileImageView, main,
          pdfName, remove, reorder);
    }
    // Only ids from the lookups after the cast can reach this line. If main is the first absent
    // view, the message names main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
