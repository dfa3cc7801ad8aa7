/*
 * Binds the split_items layout: two EditText fields, fromRage and toRage, and a TextView. inflate
 * creates the view tree and passes it to bind. bind finds the three children by id and throws
 * NullPointerException naming the first absent one; otherwise it returns a holder whose fields are
 * all non-null.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class SplitItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fromRage;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final EditText toRage;

  private SplitItemsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText fromRage,
      @NonNull TextView textView3, @NonNull EditText toRage) {
    this.rootView = rootView;
    this.fromRage = fromRage;
    this.textView3 = textView3;
    this.toRage = toRage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true. That
    // call requires parent to be non-null.
    View root = inflater.inflate(R.layout.split_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitItemsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The reported id is the first missing one in the order fromRage, textView3, toRage. If only
    // toRage is absent, the message names toRage.
    missingId: {
      id = R.id.fromRage;
      EditText fromRage = rootView.findViewById(id);
      if (fromRage == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toRage;
      EditText toRage = rootView.findViewById(id);
      if (toRage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new SplitItemsBinding((ConstraintLayout) rootView, fromRage, textView3, toRage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
