/*
 * Connects the fragment_bottom_sheet_exit layout to a typed exit button and to a nested binding
 * for an included layout. inflate builds the tree and passes its root to bind. bind finds both
 * ids, wraps the included view with NativeAdLoadIndexBinding.bind, and then calls the private
 * constructor.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class FragmentBottomSheetExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exit;

  /**
   * Holds a nested binding rather than a view, so callers reach the included layout's widgets
   * through this object's own fields.
   */
  @NonNull
  public final NativeAdLoadIndexBinding include4;

  private FragmentBottomSheetExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exit, @NonNull NativeAdLoadIndexBinding include4) {
    this.rootView = rootView;
    this.exit = exit;
    this.include4 = include4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetExitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.exit;
      MaterialButton exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.include4;
      // The include is looked up as a plain View because only its presence is checked here. Typed
      // lookups inside it are left to NativeAdLoadIndexBinding.bind on the following line, and any
      // exception thrown there is not caught in this method.
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      NativeAdLoadIndexBinding binding_include4 = NativeAdLoadIndexBinding.bind(include4);

      return new FragmentBottomSheetExitBinding((ConstraintLayout) rootView, exit, binding_include4
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
