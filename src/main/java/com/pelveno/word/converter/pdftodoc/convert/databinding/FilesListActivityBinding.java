/*
 * Looks up the views of the files_list_activity layout and keeps a RecyclerView and two nested
 * bindings in public final fields: one for the included ad area and one for the include4 header.
 * Both inflate overloads end in bind, which returns only when all three IDs are found under the
 * ConstraintLayout root and otherwise throws naming the first missing one.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class FilesListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLoadBannerBinding adFrameLayoutLoad;

  @NonNull
  public final RecyclerView filesList;

  @NonNull
  public final HeaderMergerBinding include4;

  private FilesListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull RecyclerView filesList,
      @NonNull HeaderMergerBinding include4) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.filesList = filesList;
    this.include4 = include4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.files_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoad;
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The nested bind runs before filesList is looked up, so an exception thrown inside it comes
      // before any report of a later missing view.
      NativeAdLoadBannerBinding binding_adFrameLayoutLoad = NativeAdLoadBannerBinding.bind(adFrameLayoutLoad);

      id = R.id.filesList;
      RecyclerView filesList = rootView.findViewById(id);
      if (filesList == null) {
        break missingId;
      }

      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      // include4 is wrapped by HeaderMergerBinding, a different class from the HeaderBinding the
      // feedback layout uses for its include6.
      HeaderMergerBinding binding_include4 = HeaderMergerBinding.bind(include4);

      return new FilesListActivityBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
          filesList, binding_include4);
    }
    // Reached only through a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
