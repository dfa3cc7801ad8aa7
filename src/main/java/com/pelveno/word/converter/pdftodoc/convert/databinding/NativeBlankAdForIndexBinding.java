/*
 * Binds the native_blank_ad_for_index layout, whose root is a ConstraintLayout, exposing five
 * children as plain View and one as LinearLayout through final fields. The inflate overloads build
 * the tree and call bind, which can also be used directly on an inflated root. bind fetches each
 * id in sequence and stops at the first miss with a NullPointerException naming it. Otherwise it
 * returns a holder whose fields are all non-null.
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

public final class NativeBlankAdForIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These View-typed fields give callers only the View API unless they cast.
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
   * The linearLayout id must belong to a LinearLayout, because findViewById's generic result is
   * assigned to that type.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Reached only from bind once all six lookups have succeeded.
   */
  private NativeBlankAdForIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAdvertiser, @NonNull View adAppIcon, @NonNull View adBody,
      @NonNull View adCallToActionDummy, @NonNull View adMedia,
      @NonNull LinearLayout linearLayout) {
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
  public static NativeBlankAdForIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBlankAdForIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Keeping attachToRoot false means the layout root
    // itself comes back for bind.
    View root = inflater.inflate(R.layout.native_blank_ad_for_index, parent, false);
    if (attachToParent) {
      // addView runs on parent, so attachToParent set to true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBlankAdForIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that could
    // not be found.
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

      // The root is cast to ConstraintLayout. A different root class throws ClassCastException
      // here.
      return new NativeBlankAdForIndexBinding((ConstraintLayout) rootView, adAdvertiser, adAppIcon,
          adBody, adCallToActionDummy, adMedia, linearLayout);
    }
    // Example: if only linearLayout is missing, five lookups pass, the sixth breaks, and the
    // message names the linearLayout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
