/*
 * Wraps the activity_split_pdf layout in sixteen typed final fields plus the root, so callers
 * reach views directly instead of calling findViewById. Both inflate overloads create the tree and
 * pass it to bind, which checks each required id in declaration order and throws a
 * NullPointerException naming the first one absent. Five fields, adFrameLayoutLoad,
 * fileSelectorLayout, header, loadingBarLayout and splitRage, are nested binding objects built
 * from included sub-views, and pdfView is a PDFView from the barteksc pdfviewer library. Fields
 * are final and set only through the private constructor called by bind.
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
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivitySplitPdfBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the view given to bind; a top element that is not a
   * ConstraintLayout throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made from the included sub-view with this id through that class's own bind.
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
  public final ImageView divider;

  /**
   * extractAll, extractText, pages and splitByRange are plain TextViews, each found by its own id.
   */
  @NonNull
  public final TextView extractAll;

  @NonNull
  public final TextView extractText;

  @NonNull
  public final FileSelectorLayoutBinding fileSelectorLayout;

  @NonNull
  public final ImageView grayBox;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LoadingBarBinding loadingBarLayout;

  @NonNull
  public final TextView pages;

  /**
   * The element with this id must be a PDFView, because the generic findViewById result is cast to
   * this type on assignment.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView splitByRange;

  /**
   * Nested SplitItemsBinding built from the included sub-view whose id is splitRage, spelled as in
   * the layout.
   */
  @NonNull
  public final SplitItemsBinding splitRage;

  /**
   * Private so only bind creates instances, after it has null-checked every looked-up view.
   */
  private ActivitySplitPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull ImageView background,
      @NonNull FrameLayout bannerAdFrame, @NonNull Button convert, @NonNull ImageView divider,
      @NonNull TextView extractAll, @NonNull TextView extractText,
      @NonNull FileSelectorLayoutBinding fileSelectorLayout, @NonNull ImageView grayBox,
      @NonNull HeaderBinding header, @NonNull LoadingBarBinding loadingBarLayout,
      @NonNull TextView pages, @NonNull PDFView pdfView, @NonNull ScrollView scrollView3,
      @NonNull TextView splitByRange, @NonNull SplitItemsBinding splitRage) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.background = background;
    this.bannerAdFrame = bannerAdFrame;
    this.convert = convert;
    this.divider = divider;
    this.extractAll = extractAll;
    this.extractText = extractText;
    this.fileSelectorLayout = fileSelectorLayout;
    this.grayBox = grayBox;
    this.header = header;
    this.loadingBarLayout = loadingBarLayout;
    this.pages = pages;
    this.pdfView = pdfView;
    this.scrollView3 = scrollView3;
    this.splitByRange = splitByRange;
    this.splitRage = splitRage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while the view is added only once below; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_split_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitPdfBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id just searched, so the
    // exception names the first missing view in this order, e.g. divider before pages when both
    // are absent.
    missingId: {
      View adFrameLayoutLoad;
      id = R.id.adFrameLayoutLoad;
      adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      // The included view goes to the nested binding's own bind; exceptions raised there are not
      // caught here.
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

      ImageView divider;
      id = R.id.divider;
      divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      TextView extractAll;
      id = R.id.extractAll;
      extractAll = rootView.findViewById(id);
      if (extractAll == null) {
        break missingId;
      }

      TextView extractText;
      id = R.id.extractText;
      extractText = rootView.findViewById(id);
      if (extractText == null) {
        break missingId;
      }

      View fileSelectorLayout;
      id = R.id.fileSelectorLayout;
      fileSelectorLayout = rootView.findViewById(id);
      if (fileSelectorLayout == null) {
        break missingId;
      }
      // fileSelectorLayout, header and loadingBarLayout each follow the same pattern: null check
      // first, nested bind second.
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
      HeaderBinding binding_header = HeaderBinding.bind(header);

      View loadingBarLayout;
      id = R.id.loadingBarLayout;
      loadingBarLayout = rootView.findViewById(id);
      if (loadingBarLayout == null) {
        break missingId;
      }
      LoadingBarBinding binding_loadingBarLayout = LoadingBarBinding.bind(loadingBarLayout);

      TextView pages;
      id = R.id.pages;
      pages = rootView.findViewById(id);
      if (pages == null) {
        break missingId;
      }

      PDFView pdfView;
      id = R.id.pdfView;
      pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      ScrollView scrollView3;
      id = R.id.scrollView3;
      scrollView3 = rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      TextView splitByRange;
      id = R.id.splitByRange;
      splitByRange = rootView.findViewById(id);
      if (splitByRange == null) {
        break missingId;
      }

      View splitRage;
      id = R.id.splitRage;
      splitRage = rootView.findViewById(id);
      if (splitRage == null) {
        break missingId;
      }
      // Last lookup; its result is wrapped the same way as the other included sub-views.
      SplitItemsBinding binding_splitRage = SplitItemsBinding.bind(splitRage);

      // Reached only when all sixteen lookups succeed; arguments must match the constructor's
      // parameter order.
      return new ActivitySplitPdfBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
          background, bannerAdFrame, convert, divider, extractAll, extractText,
          binding_fileSelectorLayout, grayBox, binding_header, binding_loadingBarLayout, pages,
          pdfView, scrollView3, splitByRange, binding_splitRage);
    }
    // Turns the id left by the failed step into its resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
