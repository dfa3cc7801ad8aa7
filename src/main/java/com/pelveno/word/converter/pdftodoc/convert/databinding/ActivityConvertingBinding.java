/*
 * Binds the activity_converting layout to typed fields. inflate builds the view tree, and bind
 * checks nine required ids in a fixed order, stopping at the first absent one with a
 * NullPointerException that names it. Four of the ids are included sub-layouts: each found view
 * goes to its own binding class's bind, and the resulting nested binding is stored instead of the
 * view. Unlike the compress screen, this layout has a convertText label and no compress section or
 * scroll view.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class ActivityConvertingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding for the included ad layout; the views inside it are reached through
     * this object.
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
    public final TextView convertText;

    @NonNull
    public final FileSelectorLayoutBinding fileSelectorLayout;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final LoadingBarBinding loadingBarLayout;

    @NonNull
    public final PDFView pdfView;

    /**
     * Private, so instances come only from bind, once every lookup has succeeded.
     */
    private ActivityConvertingBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull ImageView background,
            @NonNull FrameLayout bannerAdFrame, @NonNull Button convert,
            @NonNull TextView convertText, @NonNull FileSelectorLayoutBinding fileSelectorLayout,
            @NonNull HeaderBinding header, @NonNull LoadingBarBinding loadingBarLayout,
            @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.adFrameLayoutLoad = adFrameLayoutLoad;
        this.background = background;
        this.bannerAdFrame = bannerAdFrame;
        this.convert = convert;
        this.convertText = convertText;
        this.fileSelectorLayout = fileSelectorLayout;
        this.header = header;
        this.loadingBarLayout = loadingBarLayout;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with no parent; because attachToParent is false, the null
     * parent is never dereferenced.
     */
    @NonNull
    public static ActivityConvertingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConvertingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is turned off here so inflate returns the layout root itself. When
        // attachToParent is true, the root is added to parent below, so parent must then not be
        // null.
        View root = inflater.inflate(R.layout.activity_converting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be a ConstraintLayout. Any other root type throws ClassCastException at
     * the final cast, after all lookups have passed.
     */
    @NonNull
    public static ActivityConvertingBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a break it identifies which view was
        // missing.
        int id;
        missingId: {
            id = R.id.adFrameLayoutLoad;
            View adFrameLayoutLoad = rootView.findViewById(id);
            if (adFrameLayoutLoad == null) {
                break missingId;
            }
            // Called as soon as the included view is found, before the remaining ids are checked.
            // If a later lookup fails, this nested binding is discarded along with the rest.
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
            Button convert = rootView.findViewById(id);
            if (convert == null) {
                break missingId;
            }

            // Looks up convert_text, an id spelled with an underscore, while the field is
            // convertText; the lookup depends only on the id.
            id = R.id.convert_text;
            TextView convertText = rootView.findViewById(id);
            if (convertText == null) {
                break missingId;
            }

            id = R.id.fileSelectorLayout;
            View fileSelectorLayout = rootView.findViewById(id);
            if (fileSelectorLayout == null) {
                break missingId;
            }
            FileSelectorLayoutBinding binding_fileSelectorLayout = FileSelectorLayoutBinding
                    .bind(fileSelectorLayout);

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

            // Reached only if all nine lookups succeeded; the four included layouts are passed as
            // their nested bindings.
            return new ActivityConvertingBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad, background,
                    bannerAdFrame, convert, convertText, binding_fileSelectorLayout, binding_header,
                    binding_loadingBarLayout, pdfView);
        }
        // Resolves the failed id to its resource name. For example, with no pdfView in the tree
        // the block exits at that lookup, and the exception message names the pdfView id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
