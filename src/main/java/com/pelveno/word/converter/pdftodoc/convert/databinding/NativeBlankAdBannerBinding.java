/*
 * Binds the native_blank_ad_banner layout, whose root is a ConstraintLayout, and holds five of its
 * children typed only as View. Both inflate overloads inflate the layout and pass the root to
 * bind. bind checks each id in sequence and throws a NullPointerException that names the first id
 * it cannot find. Otherwise it builds the holder through the private constructor.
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

public final class NativeBlankAdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are typed as plain View, so callers get only View methods, such as visibility
   * changes, unless they cast.
   */
  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adCallToAction;

  @NonNull
  public final View adCallToActions;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adMedia;

  /**
   * Only bind reaches this, and only with non-null views.
   */
  private NativeBlankAdBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View adAppIcon,
      @NonNull View adCallToAction, @NonNull View adCallToActions, @NonNull View adHeadline,
      @NonNull View adMedia) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adCallToActions = adCallToActions;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBlankAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBlankAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the next step, so inflate
    // returns the layout root instead of parent.
    View root = inflater.inflate(R.layout.native_blank_ad_banner, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBlankAdBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in a fixed order: app icon, both call-to-action ids, headline, then media.
    // The first miss leaves the block with id pointing at that view.
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      View adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_call_to_actions;
      View adCallToActions = rootView.findViewById(id);
      if (adCallToActions == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new NativeBlankAdBannerBinding((ConstraintLayout) rootView, adAppIcon, adCallToAction,
          adCallToActions, adHeadline, adMedia);
    }
    // For example, if ad_call_to_actions is missing, the third lookup breaks, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
