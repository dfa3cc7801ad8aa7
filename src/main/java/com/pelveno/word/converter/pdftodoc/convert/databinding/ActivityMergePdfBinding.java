/*
 * Collects the views of the activity_merge_pdf layout into final fields of one object: two file
 * pickers built from the same sub-layout, a PDFView, a convert image with its label, and shared
 * header, ad and loading-bar sub-layouts. inflate builds the tree and hands its root to bind. bind
 * looks up ten IDs in a fixed order, binds each include separately, and throws naming the first ID
 * it cannot find.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivityMergePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdLoadBannerBinding adFrameLayoutLoad;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout bannerAdFrame;

  @NonNull
  public final ImageView convert;

  @NonNull
  public final TextView convertText;

  /**
   * fileOne and fileTwo use the same binding class for two copies of one included layout. Each
   * binding only looks inside its own sub-tree, so matching child IDs in the two copies never
   * collide.
   */
  @NonNull
  public final FileSelectorLayoutBinding fileOne;

  @NonNull
  public final FileSelectorLayoutBinding fileTwo;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LoadingBarBinding loadingBarLayout;

  @NonNull
  public final PDFView pdfView;

  private ActivityMergePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull ImageView background,
      @NonNull FrameLayout bannerAdFrame, @NonNull ImageView convert, @NonNull TextView convertText,
      @NonNull FileSelectorLayoutBinding fileOne, @NonNull FileSelectorLayoutBinding fileTwo,
      @NonNull HeaderBinding header, @NonNull LoadingBarBinding loadingBarLayout,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.background = background;
    this.bannerAdFrame = bannerAdFrame;
    this.convert = convert;
    this.convertText = convertText;
    this.fileOne = fileOne;
    this.fileTwo = fileTwo;
    this.header = header;
    this.loadingBarLayout = loadingBarLayout;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the explicit addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merge_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergePdfBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in "id" for the error message.
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoad;
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad != null) {
        // The nested bind checks the included layout's own children and may throw with one of
        // their IDs before this method checks background.
        NativeAdLoadBannerBinding binding_adFrameLayoutLoad = NativeAdLoadBannerBinding.bind(adFrameLayoutLoad);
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

        id = R.id.convert;
        // Here convert is looked up as an ImageView, so a Button with this ID in the layout would
        // fail the cast at this assignment.
        ImageView convert = rootView.findViewById(id);
        if (convert == null) {
          break missingId;
        }

        // The resource ID is convert_text, while the field is named convertText. When matching the
        // layout, search by the resource ID.
        id = R.id.convert_text;
        TextView convertText = rootView.findViewById(id);
        if (convertText == null) {
          break missingId;
        }

        id = R.id.fileOne;
        View fileOne = rootView.findViewById(id);
        if (fileOne == null) {
          break missingId;
        }
        // The first picker is bound before fileTwo is looked up. A broken child inside fileOne is
        // therefore reported even if fileTwo is also missing.
        FileSelectorLayoutBinding binding_fileOne = FileSelectorLayoutBinding.bind(fileOne);

        id = R.id.fileTwo;
        View fileTwo = rootView.findViewById(id);
        if (fileTwo == null) {
          break missingId;
        }
        // This second, independent binding of the same sub-layout gives fileTwo its own set of
        // inner view references.
        FileSelectorLayoutBinding binding_fileTwo = FileSelectorLayoutBinding.bind(fileTwo);

        id = R.id.header;
        View header = rootView.findViewById(id);
        if (header == null) {
          break missingId;
        }
        HeaderBinding binding_header = HeaderBinding.bind(header);

        id = R.id.loadingBarLayout;
        View loadingBarLayout = rootView.findViewById(id);
        if (loadingBarLayout == null) {
          break missingId;
        }
        LoadingBarBinding binding_loadingBarLayout = LoadingBarBinding.bind(loadingBarLayout);

        id = R.id.pdfView;
        PDFView pdfView = rootView.findViewById(id);
        if (pdfView == null) {
          break missingId;
        }

        // The cast to ConstraintLayout assumes the layout root has that type. Any other root
        // throws a ClassCastException instead of returning.
        return new ActivityMergePdfBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
            background, bannerAdFrame, convert, convertText, binding_fileOne, binding_fileTwo,
            binding_header, binding_loadingBarLayout, pdfView);
      }
    }
    // For example, if fileTwo is absent, id still holds R.id.fileTwo, so the message ends with
    // id/fileTwo even though fileOne was bound successfully.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
