/*
 * Wraps the working layout, whose root ConstraintLayout is the only view it exposes. inflate
 * creates the view tree and passes it to bind, which performs no child lookups.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

import java.util.Objects;

public final class WorkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WorkingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkingBinding bind(@NonNull View rootView) {
    // With no children to check, a null root is the only missing view caught here; requireNonNull
    // throws NullPointerException with the message rootView. The cast then throws
    // ClassCastException for a root that is not a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new WorkingBinding((ConstraintLayout) rootView);
  }
}
