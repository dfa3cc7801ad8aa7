/*
 * Wraps the activity_splash layout in five typed final fields plus the root, so callers use direct
 * view references instead of findViewById. Both inflate overloads create the tree and pass it to
 * bind, which checks each required id in declaration order and throws a NullPointerException
 * naming the first absent one. adFrameLayoutLoad is a nested NativeAdLoadBinding made from an
 * included sub-view; the other four are a ProgressBar and three ImageViews.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Top view handed to bind and cast to ConstraintLayout; any other top element type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included sub-view with this id, built by that class's own bind.
   */
  @NonNull
  public final NativeAdLoadBinding adFrameLayoutLoad;

  @NonNull
  public final ProgressBar progressSplash;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final ImageView splashImageView;

  @NonNull
  public final ImageView startNow;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBinding adFrameLayoutLoad, @NonNull ProgressBar progressSplash,
      @NonNull ImageView splashImage, @NonNull ImageView splashImageView,
      @NonNull ImageView startNow) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.progressSplash = progressSplash;
    this.splashImage = splashImage;
    this.splashImageView = splashImageView;
    this.startNow = startNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation; attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step sets id before searching, so on a null result the break leaves id
    // naming that view, and a tree missing splashImage and startNow reports splashImage.
    missingId: {
      View adFrameLayoutLoad;
      id = R.id.adFrameLayoutLoad;
      adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding rather than stored directly.
      NativeAdLoadBinding binding_adFrameLayoutLoad = NativeAdLoadBinding.bind(adFrameLayoutLoad);

      ProgressBar progressSplash;
      id = R.id.progressSplash;
      progressSplash = rootView.findViewById(id);
      if (progressSplash == null) {
        break missingId;
      }

      ImageView splashImage;
      id = R.id.splashImage;
      splashImage = rootView.findViewById(id);
      if (splashImage == null) {
        break missingId;
      }

      ImageView splashImageView;
      id = R.id.splashImageView;
      splashImageView = rootView.findViewById(id);
      if (splashImageView == null) {
        break missingId;
      }

      ImageView startNow;
      id = R.id.startNow;
      startNow = rootView.findViewById(id);
      if (startNow == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
          progressSplash, splashImage, splashImageView, startNow);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
