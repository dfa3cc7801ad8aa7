/*
 * Wraps the activity_reorder_screen layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and passes
 * it to bind, which looks up each required id in a fixed order and then constructs the instance.
 * bind can also be called directly on a tree inflated elsewhere. Two fields, adFrameLayoutLoad and
 * header, hold nested binding objects built from included sub-views rather than raw views.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivityReorderScreenBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the passed view to this type, so a layout whose top element is
   * not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLoadBannerMediumBinding adFrameLayoutLoad;

  @NonNull
  public final HeaderMergerBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviews;

  @NonNull
  public final TextView reorderText;

  private ActivityReorderScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBannerMediumBinding adFrameLayoutLoad,
      @NonNull HeaderMergerBinding header, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviews, @NonNull TextView reorderText) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerviews = recyclerviews;
    this.reorderText = reorderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReorderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReorderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params suited
    // to that parent while deferring attachment, so the view is added exactly once below;
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reorder_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReorderScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming that view and the exception below reports the first one missing in this order; a tree
    // lacking both progressBar and reorderText reports progressBar.
    missingId: {
      View adFrameLayoutLoad;
      id = R.id.adFrameLayoutLoad;
      adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's own bind rather than stored as a plain
      // View.
      NativeAdLoadBannerMediumBinding binding_adFrameLayoutLoad = NativeAdLoadBannerMediumBinding.bind(adFrameLayoutLoad);

      View header;
      id = R.id.header;
      header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderMergerBinding binding_header = HeaderMergerBinding.bind(header);

      ProgressBar progressBar;
      id = R.id.progressBar;
      progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      RecyclerView recyclerviews;
      id = R.id.recyclerviews;
      recyclerviews = rootView.findViewById(id);
      if (recyclerviews == null) {
        break missingId;
      }

      TextView reorderText;
      id = R.id.reorderText;
      reorderText = rootView.findViewById(id);
      if (reorderText == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned non-null views.
      return new ActivityReorderScreenBinding((ConstraintLayout) rootView,
          binding_adFrameLayoutLoad, binding_header, progressBar, recyclerviews, reorderText);
    }
    // Turns the numeric id left by the failed step into its resource name so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
