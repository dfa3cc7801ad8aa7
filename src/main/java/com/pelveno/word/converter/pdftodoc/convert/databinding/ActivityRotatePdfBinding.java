/*
 * Wraps the activity_rotate_pdf layout in seventeen typed final fields plus the root, so callers
 * use direct references instead of findViewById. Both inflate overloads create the tree and pass
 * it to bind, which checks every required id in the order the fields are declared and stops at the
 * first absent one with a NullPointerException naming it. Four fields, adFrameLayoutLoad,
 * fileSelectorLayout, header and loadingBarLayout, are nested binding objects made from included
 * sub-views, while pdfView is a PDFView from the barteksc pdfviewer library found like any other
 * view. No other state exists, and fields never change after construction.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivityRotatePdfBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given view to ConstraintLayout, so any other top
   * element type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included sub-view with this id, made through that binding class's own
   * bind.
   */
  @NonNull
  public final NativeAdLoadBannerBinding adFrameLayoutLoad;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout bannerAdFrame;

  @NonNull
  public final Button convert;

  @NonNull
  public final ImageView dividerOne;

  @NonNull
  public final ImageView dividerThree;

  @NonNull
  public final ImageView dividerTwo;

  /**
   * Another nested binding; its sub-views are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final FileSelectorLayoutBinding fileSelectorLayout;

  @NonNull
  public final ImageView grayBox;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LoadingBarBinding loadingBarLayout;

  /**
   * Found by id and cast by the generic findViewById, so the layout element with this id must be a
   * PDFView or assignment fails with ClassCastException.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * First of four separate ImageView fields named rotate0, rotate90, rotate180 and rotate270, each
   * looked up by its own id.
   */
  @NonNull
  public final ImageView rotate0;

  @NonNull
  public final ImageView rotate180;

  @NonNull
  public final ImageView rotate270;

  @NonNull
  public final ImageView rotate90;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Private so instances come only from bind, where each looked-up view has already been checked
   * non-null.
   */
  private ActivityRotatePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull ImageView background,
      @NonNull FrameLayout bannerAdFrame, @NonNull Button convert, @NonNull ImageView dividerOne,
      @NonNull ImageView dividerThree, @NonNull ImageView dividerTwo,
      @NonNull FileSelectorLayoutBinding fileSelectorLayout, @NonNull ImageView grayBox,
      @NonNull HeaderBinding header, @NonNull LoadingBarBinding loadingBarLayout,
      @NonNull PDFView pdfView, @NonNull ImageView rotate0, @NonNull ImageView rotate180,
      @NonNull ImageView rotate270, @NonNull ImageView rotate90, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.background = background;
    this.bannerAdFrame = bannerAdFrame;
    this.convert = convert;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.fileSelectorLayout = fileSelectorLayout;
    this.grayBox = grayBox;
    this.header = header;
    this.loadingBarLayout = loadingBarLayout;
    this.pdfView = pdfView;
    this.rotate0 = rotate0;
    this.rotate180 = rotate180;
    this.rotate270 = rotate270;
    this.rotate90 = rotate90;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRotatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRotatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point; attachment happens
    // separately so the view is never added twice, and attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_rotate_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRotatePdfBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the error code after it, with id still
    // holding the id just searched, so a tree missing both convert and pdfView reports convert
    // because it is checked first.
    missingId: {
      View adFrameLayoutLoad;
      id = R.id.adFrameLayoutLoad;
      adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The found container view is wrapped by the nested binding class instead of being kept as a
      // raw View.
      NativeAdLoadBannerBinding binding_adFrameLayoutLoad = NativeAdLoadBannerBinding.bind(adFrameLayoutLoad);

      ImageView background;
      id = R.id.background;
      background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      FrameLayout bannerAdFrame;
      id = R.id.bannerAdFrame;
      bannerAdFrame = rootView.findViewById(id);
      if (bannerAdFrame == null) {
        break missingId;
      }

      Button convert;
      id = R.id.convert;
      convert = rootView.findViewById(id);
      if (convert == null) {
        break missingId;
      }

      ImageView dividerOne;
      id = R.id.dividerOne;
      dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      ImageView dividerThree;
      id = R.id.dividerThree;
      dividerThree = rootView.findViewById(id);
      if (dividerThree == null) {
        break missingId;
      }

      ImageView dividerTwo;
      id = R.id.dividerTwo;
      dividerTwo = rootView.findViewById(id);
      if (dividerTwo == null) {
        break missingId;
      }

      View fileSelectorLayout;
      id = R.id.fileSelectorLayout;
      fileSelectorLayout = rootView.findViewById(id);
      if (fileSelectorLayout == null) {
        break missingId;
      }
      // Same wrapping for the file selector include; a failure inside the nested bind is not
      // caught here.
      FileSelectorLayoutBinding binding_fileSelectorLayout = FileSelectorLayoutBinding.bind(fileSelectorLayout);

      ImageView grayBox;
      id = R.id.grayBox;
      grayBox = rootView.findViewById(id);
      if (grayBox == null) {
        break missingId;
      }

      View header;
      id = R.id.header;
      header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // header and loadingBarLayout follow the same pattern, each checked for null before its
      // nested bind runs.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      View loadingBarLayout;
      id = R.id.loadingBarLayout;
      loadingBarLayout = rootView.findViewById(id);
      if (loadingBarLayout == null) {
        break missingId;
      }
      LoadingBarBinding binding_loadingBarLayout = LoadingBarBinding.bind(loadingBarLayout);

      PDFView pdfView;
      id = R.id.pdfView;
      pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      ImageView rotate0;
      id = R.id.rotate0;
      rotate0 = rootView.findViewById(id);
      if (rotate0 == null) {
        break missingId;
      }

      ImageView rotate180;
      id = R.id.rotate180;
      rotate180 = rootView.findViewById(id);
      if (rotate180 == null) {
        break missingId;
      }

      ImageView rotate270;
      id = R.id.rotate270;
      rotate270 = rootView.findViewById(id);
      if (rotate270 == null) {
        break missingId;
      }

      ImageView rotate90;
      id = R.id.rotate90;
      rotate90 = rootView.findViewById(id);
      if (rotate90 == null) {
        break missingId;
      }

      ScrollView scrollView2;
      id = R.id.scrollView2;
      scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the argument order must match the
      // constructor's parameter order exactly.
      return new ActivityRotatePdfBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
          background, bannerAdFrame, convert, dividerOne, dividerThree, dividerTwo,
          binding_fileSelectorLayout, grayBox, binding_header, binding_loadingBarLayout, pdfView,
          rotate0, rotate180, rotate270, rotate90, scrollView2);
    }
    // Converts the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
