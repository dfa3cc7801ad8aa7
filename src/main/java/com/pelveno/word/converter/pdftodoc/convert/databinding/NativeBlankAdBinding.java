/*
 * Binds the native_blank_ad layout, rooted at a ConstraintLayout, and keeps six of its children:
 * five as plain View and one as LinearLayout. Inflating through either overload ends in bind,
 * which can also wrap a tree the caller already has. bind looks up the ids one after another,
 * throws on the first one missing, and otherwise passes all of them to the private constructor.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class NativeBlankAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as View, so only View methods are available on this and the next four fields without a
   * cast.
   */
  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adBody;

  @NonNull
  public final View adCallToActionDummy;

  @NonNull
  public final View adMedia;

  /**
   * Found by the linearLayout id and typed LinearLayout, so a view with that id of another class
   * would fail the assignment from findViewById with a ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private NativeBlankAdBinding(@NonNull ConstraintLayout rootView, @NonNull View adAdvertiser,
      @NonNull View adAppIcon, @NonNull View adBody, @NonNull View adCallToActionDummy,
      @NonNull View adMedia, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToActionDummy = adCallToActionDummy;
    this.adMedia = adMedia;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBlankAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBlankAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root, not parent. The parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.native_blank_ad, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBlankAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The six lookups run in a fixed order, and id tracks whichever one is being tried, so a break
    // leaves it on the missing view.
    missingId: {
      id = R.id.ad_advertiser;
      View adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      View adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      View adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_dummy;
      View adCallToActionDummy = rootView.findViewById(id);
      if (adCallToActionDummy == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is any
      // other class.
      return new NativeBlankAdBinding((ConstraintLayout) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToActionDummy, adMedia, linearLayout);
    }
    // Example: if ad_call_to_action_dummy is absent, the fourth lookup breaks, and getResourceName
    // supplies that id's full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
