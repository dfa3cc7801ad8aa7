/*
 * Collects the views of the activity_merging_new layout into final fields of one object: a
 * RecyclerView, an add-more floating button, a select-files Button inside a ScrollView, two ad
 * sub-layouts and a header sub-layout. inflate builds the tree and passes its root to bind. bind
 * checks each ID in a fixed order and binds included layouts as it finds them. The parent field is
 * taken from the root itself instead of being looked up, so parent and getRoot return the same
 * object.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivityMergingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLoadBannerBinding adFrameLayoutLoad;

  /**
   * This is a second ad sub-layout with its own binding class, separate from adFrameLayoutLoad.
   * Both must be present for bind to succeed.
   */
  @NonNull
  public final NativeAdLoadBannerMediumBinding adFrameLayoutLoadSmall;

  @NonNull
  public final ExtendedFloatingActionButton addMoreFiles;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout bannerAdFrame;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView19;

  /**
   * The included header is bound under the include's ID, include7. Its inner views are reached
   * through this binding.
   */
  @NonNull
  public final HeaderMergerBinding include7;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final TextView mergeText;

  /**
   * This field holds the same reference as rootView: bind assigns it from the root without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Button selectFiles;

  /**
   * The ScrollView wraps the file-selection area. This binding only holds the reference and sets
   * no visibility.
   */
  @NonNull
  public final ScrollView selectPdfFilesLayout;

  /**
   * This ConstraintLayout is separate from adFrameLayoutLoadSmall. bind looks up both, each under
   * its own ID.
   */
  @NonNull
  public final ConstraintLayout smallAd;

  private ActivityMergingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad,
      @NonNull NativeAdLoadBannerMediumBinding adFrameLayoutLoadSmall,
      @NonNull ExtendedFloatingActionButton addMoreFiles, @NonNull ImageView background,
      @NonNull FrameLayout bannerAdFrame, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView imageView19, @NonNull HeaderMergerBinding include7,
      @NonNull RecyclerView mainRecyclerView, @NonNull TextView mergeText,
      @NonNull ConstraintLayout parent, @NonNull Button selectFiles,
      @NonNull ScrollView selectPdfFilesLayout, @NonNull ConstraintLayout smallAd) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.adFrameLayoutLoadSmall = adFrameLayoutLoadSmall;
    this.addMoreFiles = addMoreFiles;
    this.background = background;
    this.bannerAdFrame = bannerAdFrame;
    this.constraintLayout4 = constraintLayout4;
    this.imageView19 = imageView19;
    this.include7 = include7;
    this.mainRecyclerView = mainRecyclerView;
    this.mergeText = mergeText;
    this.parent = parent;
    this.selectFiles = selectFiles;
    this.selectPdfFilesLayout = selectPdfFilesLayout;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. When attachToParent is true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merging_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergingNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in "id" for the error message.
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoad;
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad != null) {
        NativeAdLoadBannerBinding binding_adFrameLayoutLoad = NativeAdLoadBannerBinding.bind(adFrameLayoutLoad);
        id = R.id.adFrameLayoutLoadSmall;
        View adFrameLayoutLoadSmall = rootView.findViewById(id);
        if (adFrameLayoutLoadSmall != null) {
          // Both ad sub-layouts are bound inside nested ifs instead of early breaks. Either form
          // leaves id on the missing ID, so the message is the same.
          NativeAdLoadBannerMediumBinding binding_adFrameLayoutLoadSmall = NativeAdLoadBannerMediumBinding.bind(adFrameLayoutLoadSmall);
          id = R.id.addMoreFiles;
          // The lookup requires the material ExtendedFloatingActionButton class. Any other view
          // with this ID fails the cast at this assignment.
          ExtendedFloatingActionButton addMoreFiles = rootView.findViewById(id);
          if (addMoreFiles == null) {
            break missingId;
          }

          id = R.id.background;
          ImageView background = rootView.findViewById(id);
          if (background == null) {
            break missingId;
          }

          id = R.id.bannerAdFrame;
          FrameLayout bannerAdFrame = rootView.findViewById(id);
          if (bannerAdFrame == null) {
            break missingId;
          }

          id = R.id.constraintLayout4;
          ConstraintLayout constraintLayout4 = rootView.findViewById(id);
          if (constraintLayout4 == null) {
            break missingId;
          }

          id = R.id.imageView19;
          ImageView imageView19 = rootView.findViewById(id);
          if (imageView19 == null) {
            break missingId;
          }

          id = R.id.include7;
          View include7 = rootView.findViewById(id);
          if (include7 == null) {
            break missingId;
          }
          // This is checked for null before binding, so a missing include produces the missing-ID
          // message instead of a failure inside HeaderMergerBinding.
          HeaderMergerBinding binding_include7 = HeaderMergerBinding.bind(include7);

          id = R.id.mainRecyclerView;
          // The RecyclerView is only handed back here. Its adapter and layout manager must be set
          // up by the caller.
          RecyclerView mainRecyclerView = rootView.findViewById(id);
          if (mainRecyclerView == null) {
            break missingId;
          }

          id = R.id.mergeText;
          TextView mergeText = rootView.findViewById(id);
          if (mergeText == null) {
            break missingId;
          }

          // The root view itself carries the parent role, so no ID is checked. If the root is not
          // a ConstraintLayout, the cast throws a ClassCastException here, before the remaining
          // lookups.
          ConstraintLayout parent = (ConstraintLayout) rootView;

          id = R.id.selectFiles;
          Button selectFiles = rootView.findViewById(id);
          if (selectFiles == null) {
            break missingId;
          }

          id = R.id.selectPdfFilesLayout;
          ScrollView selectPdfFilesLayout = rootView.findViewById(id);
          if (selectPdfFilesLayout == null) {
            break missingId;
          }

          id = R.id.smallAd;
          ConstraintLayout smallAd = rootView.findViewById(id);
          if (smallAd == null) {
            break missingId;
          }

          // rootView is cast a second time for the root field, so parent and getRoot always refer
          // to one object.
          return new ActivityMergingNewBinding((ConstraintLayout) rootView,
              binding_adFrameLayoutLoad, binding_adFrameLayoutLoadSmall, addMoreFiles, background,
              bannerAdFrame, constraintLayout4, imageView19, binding_include7, mainRecyclerView,
              mergeText, parent, selectFiles, selectPdfFilesLayout, smallAd);
        }
      }
    }
    // If selectFiles and smallAd are both missing, selectFiles is checked first, so the message
    // names the ID ending in id/selectFiles.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
