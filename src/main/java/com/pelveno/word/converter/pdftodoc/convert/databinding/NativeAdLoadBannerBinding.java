/*
 * Binds the native_ad_load_banner layout, whose root must be a ConstraintLayout, to three typed
 * children: a FrameLayout, a CardView and a ShimmerFrameLayout from the shimmer library. inflate
 * creates the tree and passes its root to bind. MoreScreenBinding.bind also calls bind directly,
 * on a view it has already found inside its own tree. Every returned instance has all three fields
 * set, since bind throws a NullPointerException naming the first missing ID.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class NativeAdLoadBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView adFrameLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSetting;

  /**
   * Private, so only bind creates instances, after checking each argument for null.
   */
  private NativeAdLoadBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull CardView adFrameLayout,
      @NonNull ShimmerFrameLayout shimmerContainerSetting) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adFrameLayout = adFrameLayout;
    this.shimmerContainerSetting = shimmerContainerSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLoadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. The
   * inflater itself never attaches, so bind gets the layout root.
   */
  @NonNull
  public static NativeAdLoadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_load_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLoadBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The order adFrame, adFrameLayout, shimmerContainerSetting decides which ID is reported
      // when several are missing.
      id = R.id.adFrame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.adFrameLayout;
      CardView adFrameLayout = rootView.findViewById(id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmerContainerSetting;
      ShimmerFrameLayout shimmerContainerSetting = rootView.findViewById(id);
      if (shimmerContainerSetting == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException, even
      // when all three children were found.
      return new NativeAdLoadBannerBinding((ConstraintLayout) rootView, adFrame, adFrameLayout,
          shimmerContainerSetting);
    }
    // Names this layout's child ID, so when MoreScreenBinding is binding, the message points
    // inside the nested layout rather than at adFrameLayoutLoad3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
