/*
 * Looks up the views of the exit_dialog layout and keeps them in public final fields: two text
 * views, the root LinearLayout under a second name, and a nested binding for the included ad area.
 * Both inflate overloads end in bind, which returns an instance only when every looked-up view
 * exists and otherwise throws with the ID of the first missing one.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdLoadBannerBinding adFrameLayoutLoad;

  @NonNull
  public final TextView appExitButton;

  /**
   * Same object as rootView, because bind assigns the cast root instead of looking up a separate
   * view.
   */
  @NonNull
  public final LinearLayout bottomSheets;

  @NonNull
  public final TextView rejectExitButton;

  private ExitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull TextView appExitButton,
      @NonNull LinearLayout bottomSheets, @NonNull TextView rejectExitButton) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.appExitButton = appExitButton;
    this.bottomSheets = bottomSheets;
    this.rejectExitButton = rejectExitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoad;
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The found view is handed to NativeAdLoadBannerBinding.bind, and the nested binding it
      // returns is stored instead of the raw view. Any failure inside that call comes out as its
      // own exception, not through the missingId path.
      NativeAdLoadBannerBinding binding_adFrameLayoutLoad = NativeAdLoadBannerBinding.bind(adFrameLayoutLoad);

      id = R.id.appExitButton;
      TextView appExitButton = rootView.findViewById(id);
      if (appExitButton == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root itself is reused, so this step
      // cannot break out. A root that is not a LinearLayout throws ClassCastException here, before
      // rejectExitButton is checked.
      LinearLayout bottomSheets = (LinearLayout) rootView;

      id = R.id.rejectExitButton;
      TextView rejectExitButton = rootView.findViewById(id);
      if (rejectExitButton == null) {
        break missingId;
      }

      return new ExitDialogBinding((LinearLayout) rootView, binding_adFrameLayoutLoad,
          appExitButton, bottomSheets, rejectExitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
