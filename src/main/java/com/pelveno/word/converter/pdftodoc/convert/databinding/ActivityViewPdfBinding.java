/*
 * Binds the activity_view_pdf layout: a ConstraintLayout root holding two PDFView widgets and two
 * included layouts, each wrapped in its own nested binding. inflate creates the tree and calls
 * bind. bind finds each child by id, builds a NativeAdLoadBannerBinding and a HeaderBinding over
 * the included roots, and passes everything to the private constructor.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivityViewPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included ad layout; that layout's children are reached through this
   * object's fields.
   */
  @NonNull
  public final NativeAdLoadBannerBinding adFrameLayoutLoad;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final PDFView pdfViewChecker;

  private ActivityViewPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull HeaderBinding header,
      @NonNull PDFView pdfView, @NonNull PDFView pdfViewChecker) {
    this.rootView = rootView;
    this.adFrameLayoutLoad = adFrameLayoutLoad;
    this.header = header;
    this.pdfView = pdfView;
    this.pdfViewChecker = pdfViewChecker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's root, which bind needs; the
    // parent only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_view_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adFrameLayoutLoad;
      // Included layouts are fetched as plain View because only their root is needed here. The
      // nested bind then resolves their children, and it can throw on its own if one of those is
      // missing.
      View adFrameLayoutLoad = rootView.findViewById(id);
      if (adFrameLayoutLoad == null) {
        break missingId;
      }
      NativeAdLoadBannerBinding binding_adFrameLayoutLoad = NativeAdLoadBannerBinding.bind(adFrameLayoutLoad);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the ad layout, the header and pdfView
      // all exist.
      id = R.id.pdfViewChecker;
      PDFView pdfViewChecker = rootView.findViewById(id);
      if (pdfViewChecker == null) {
        break missingId;
      }

      return new ActivityViewPdfBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
          binding_header, pdfView, pdfViewChecker);
    }
    // Reached only through a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
