/*
 * Binds the password_dialog layout, rooted at a ConstraintLayout, and exposes eight of its
 * children through final fields: four ImageViews, three TextViews and one EditText. Both inflate
 * overloads build the tree and pass its root to bind, which may also be given a tree the caller
 * already holds. bind resolves the ids one by one, throws a NullPointerException naming the first
 * one absent, and otherwise builds the holder. A returned instance therefore has every field
 * non-null.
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

public final class PasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView hidePassword;

  @NonNull
  public final ImageView imageView4;

  /**
   * This field is an EditText, so the password id in the layout must belong to an EditText or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private PasswordDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView done, @NonNull TextView fileName, @NonNull ImageView hidePassword,
      @NonNull ImageView imageView4, @NonNull EditText password, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.close = close;
    this.done = done;
    this.fileName = fileName;
    this.hidePassword = hidePassword;
    this.imageView4 = imageView4;
    this.password = password;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Because attachToRoot is false, inflate returns the
    // dialog's root and not parent.
    View root = inflater.inflate(R.layout.password_dialog, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent set to true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The eight lookups run in a fixed order, and each step's id stays in id. The first miss
    // therefore leaves the block pointing at the view that is absent.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.hidePassword;
      ImageView hidePassword = rootView.findViewById(id);
      if (hidePassword == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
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

      // The cast requires the root to be a ConstraintLayout. Any other class throws
      // ClassCastException after every lookup has passed.
      return new PasswordDialogBinding((ConstraintLayout) rootView, close, done, fileName,
          hidePassword, imageView4, password, textView6, textView7);
    }
    // Example: if hidePassword is missing, three lookups pass, the fourth breaks, and the
    // exception carries hidePassword's full resource name. Views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
