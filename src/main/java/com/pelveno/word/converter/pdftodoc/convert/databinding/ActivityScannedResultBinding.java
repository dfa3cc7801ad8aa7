/*
 * Wraps the activity_scanned_result layout in five typed final fields plus the root. Both inflate
 * overloads create the tree and pass it to bind, which looks up each required id in declaration
 * order and throws a NullPointerException naming the first one that is absent. adFrameLayoutLoad
 * and toolbarContent are nested binding objects made from included sub-views; addFiles is a
 * Material ExtendedFloatingActionButton. Fields are final and set only by bind through the private
 * constructor.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivityScannedResultBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a layout with another top element type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLoadBannerMediumBinding adFrameLayoutLoad;

  /**
   * The element with this id must be an ExtendedFloatingActionButton, since the generic
   * findViewById result is cast to this type on assignment.
   */
  @NonNull
  public final ExtendedFloatingActionButton addFiles;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding built from the included sub-view with id toolbarContent, not a raw View.
   */
  @NonNull
  public final HeaderMergerBinding toolbarContent;

  private ActivityScannedResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBannerMediumBinding adFrameLayoutLoad,
      @NonNull ExtendedFloatingActionButton addFiles, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull HeaderMergerBinding toolbarContent) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.addFiles = addFiles;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while attachment is done once below; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_scanned_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannedResultBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the code after it while id still holds the id just
    // searched, so the exception names the first missing view in this order, e.g. progressBar
    // before recyclerView when both are absent.
    missingId: {
      View adFrameLayoutLoad;
      id = R.id.adFrameLayoutLoad;
      adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The included view is passed to the nested binding's own bind; any failure raised there
      // propagates unchanged.
      NativeAdLoadBannerMediumBinding binding_adFrameLayoutLoad = NativeAdLoadBannerMediumBinding.bind(adFrameLayoutLoad);

      ExtendedFloatingActionButton addFiles;
      id = R.id.addFiles;
      addFiles = rootView.findViewById(id);
      if (addFiles == null) {
        break missingId;
      }

      ProgressBar progressBar;
      id = R.id.progressBar;
      progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      RecyclerView recyclerView;
      id = R.id.recyclerView;
      recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      View toolbarContent;
      id = R.id.toolbarContent;
      toolbarContent = rootView.findViewById(id);
      if (toolbarContent == null) {
        break missingId;
      }
      // Last lookup; like adFrameLayoutLoad it is null-checked before the nested bind runs.
      HeaderMergerBinding binding_toolbarContent = HeaderMergerBinding.bind(toolbarContent);

      // Reached only when all five lookups succeed; arguments follow the constructor's parameter
      // order.
      return new ActivityScannedResultBinding((ConstraintLayout) rootView,
          binding_adFrameLayoutLoad, addFiles, progressBar, recyclerView, binding_toolbarContent);
    }
    // Looks up the resource name of the failed id so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
