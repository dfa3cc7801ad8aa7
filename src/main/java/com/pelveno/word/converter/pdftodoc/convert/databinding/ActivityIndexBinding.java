/*
 * Collects the views of the activity_index layout into one object whose final fields hold them, so
 * callers can use them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind, which is the only place where views are looked up. bind checks the IDs in
 * a fixed order and wraps each included sub-layout in its own binding class. It then either
 * returns a filled instance or throws an exception that names the first missing ID.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivityIndexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field holds an included sub-layout as its own binding object, not as a bare View, so its
   * children are reached through it.
   */
  @NonNull
  public final NativeAdLoadBannerBinding adFrameLayoutLoad;

  @NonNull
  public final FrameLayout bannerAdFrame;

  @NonNull
  public final ExitDialogBinding bottomExit;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final MianHeaderBinding header;

  @NonNull
  public final FragmentContainerView indexFragment;

  /**
   * This ConstraintLayout is found by ID inside the tree. getRoot returns the CoordinatorLayout
   * that contains it.
   */
  @NonNull
  public final ConstraintLayout parent;

  private ActivityIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull FrameLayout bannerAdFrame,
      @NonNull ExitDialogBinding bottomExit, @NonNull FooterBinding footer,
      @NonNull MianHeaderBinding header, @NonNull FragmentContainerView indexFragment,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.bannerAdFrame = bannerAdFrame;
    this.bottomExit = bottomExit;
    this.footer = footer;
    this.header = header;
    this.indexFragment = indexFragment;
    this.parent = parent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container against which to resolve the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params. Attaching happens in
    // the next step, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in "id" for the error message.
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoad;
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad != null) {
        // The nested bind runs its own checks. A child missing inside the included layout
        // therefore throws from there, before any later ID here is looked up.
        NativeAdLoadBannerBinding binding_adFrameLayoutLoad = NativeAdLoadBannerBinding.bind(adFrameLayoutLoad);
        id = R.id.bannerAdFrame;
        FrameLayout bannerAdFrame = rootView.findViewById(id);
        if (bannerAdFrame == null) {
          break missingId;
        }

        id = R.id.bottomExit;
        View bottomExit = rootView.findViewById(id);
        if (bottomExit != null) {
          ExitDialogBinding binding_bottomExit = ExitDialogBinding.bind(bottomExit);
          id = R.id.footer;
          View footer = rootView.findViewById(id);
          if (footer != null) {
            FooterBinding binding_footer = FooterBinding.bind(footer);
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header != null) {
              MianHeaderBinding binding_header = MianHeaderBinding.bind(header);
              id = R.id.indexFragment;
              FragmentContainerView indexFragment = rootView.findViewById(id);
              if (indexFragment == null) {
                break missingId;
              }

              id = R.id.parent;
              ConstraintLayout parent = rootView.findViewById(id);
              if (parent == null) {
                break missingId;
              }

              // This cast assumes the layout's root is a CoordinatorLayout. Any other root type
              // fails here with a ClassCastException.
              return new ActivityIndexBinding((CoordinatorLayout) rootView, binding_adFrameLayoutLoad,
                  bannerAdFrame, binding_bottomExit, binding_footer, binding_header, indexFragment,
                  parent);
            }
          }
        }
      }
    }
    // For example, if header is absent, id still holds R.id.header, and getResourceName returns a
    // name ending in id/header for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
