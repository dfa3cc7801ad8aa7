/*
 * Looks up the views of the feedback_activity layout, whose root is a ConstraintLayout. It keeps
 * an edit field, a button, a text view and a nested HeaderBinding for the include6 view in public
 * final fields. Both inflate overloads end in bind, which returns only when all four lookups
 * succeed and otherwise throws naming the first missing ID.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Holds a HeaderBinding built from the include6 view rather than the view itself; the header's
   * views are reached through this object.
   */
  @NonNull
  public final HeaderBinding include6;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textView16;

  private FeedbackActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull HeaderBinding include6, @NonNull Button submit, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.editText = editText;
    this.include6 = include6;
    this.submit = submit;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // This check runs before HeaderBinding.bind, so a missing include6 is reported by this
      // method. Problems inside the header's own bind surface from that call instead.
      id = R.id.include6;
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      HeaderBinding binding_include6 = HeaderBinding.bind(include6);

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all lookups have succeeded.
      return new FeedbackActivityBinding((ConstraintLayout) rootView, editText, binding_include6,
          submit, textView16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
