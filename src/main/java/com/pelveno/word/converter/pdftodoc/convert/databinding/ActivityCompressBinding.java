/*
 * Binds the activity_compress layout to typed fields: inflate creates the view tree, and bind
 * looks up each of ten required ids in order, failing on the first absent one. Five of the entries
 * are included sub-layouts. For those, the found view is passed to the matching binding class's
 * bind, and the nested binding object, not the raw view, is stored. Callers thus reach both direct
 * views, such as the PDF viewer, and the nested bindings through one object.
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

public final class ActivityCompressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for an included layout; the views inside it are reached through this object
     * rather than as fields of this class.
     */
    @NonNull
    public final NativeAdLoadBannerBinding adFrameLayoutLoad;

    @NonNull
    public final ImageView background;

    @NonNull
    public final FrameLayout bannerAdFrame;

    @NonNull
    public final CompressLayoutBinding compressLayout;

    @NonNull
    public final Button convert;

    @NonNull
    public final FileSelectorLayoutBinding fileSelectorLayout;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final LoadingBarBinding loadingBarLayout;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ScrollView scrollView4;

    /**
     * Private, so only bind creates instances, and only after every lookup and nested bind has
     * returned.
     */
    private ActivityCompressBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeAdLoadBannerBinding adFrameLayoutLoad, @NonNull ImageView background,
            @NonNull FrameLayout bannerAdFrame, @NonNull CompressLayoutBinding compressLayout,
            @NonNull Button convert, @NonNull FileSelectorLayoutBinding fileSelectorLayout,
            @NonNull HeaderBinding header, @NonNull LoadingBarBinding loadingBarLayout,
            @NonNull PDFView pdfView, @NonNull ScrollView scrollView4) {
        this.rootView = rootView;
        this.adFrameLayoutLoad = adFrameLayoutLoad;
        this.background = background;
        this.bannerAdFrame = bannerAdFrame;
        this.compressLayout = compressLayout;
        this.convert = convert;
        this.fileSelectorLayout = fileSelectorLayout;
        this.header = header;
        this.loadingBarLayout = loadingBarLayout;
        this.pdfView = pdfView;
        this.scrollView4 = scrollView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the null parent is never dereferenced.
     */
    @NonNull
    public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attaching off, so the returned view is the layout root that bind expects,
        // not the parent.
        View root = inflater.inflate(R.layout.activity_compress, parent, false);
        // When the flag is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout whose tree holds all ten ids. Otherwise it throws
     * a NullPointerException naming the first missing id.
     */
    @NonNull
    public static ActivityCompressBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup jumps past the return to the error path, with id still
        // set to the id that was not found.
        missingId: {
            id = R.id.adFrameLayoutLoad;
            // Looked up as a plain View, because the included layout's own types are handled by
            // the nested binding's bind.
            View adFrameLayoutLoad = rootView.findViewById(id);
            if (adFrameLayoutLoad == null) {
                break missingId;
            }
            // Runs before the later ids are checked, so this nested bind happens even when a later
            // lookup then fails and the whole call throws.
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

            // The resource id is spelled compress_layout, while the field is compressLayout; the
            // lookup goes only by the id, not by the field name.
            id = R.id.compress_layout;
            View compressLayout = rootView.findViewById(id);
            if (compressLayout == null) {
                break missingId;
            }
            CompressLayoutBinding binding_compressLayout = CompressLayoutBinding.bind(compressLayout);

            id = R.id.convert;
            Button convert = rootView.findViewById(id);
            if (convert == null) {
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

            id = R.id.scrollView4;
            ScrollView scrollView4 = rootView.findViewById(id);
            if (scrollView4 == null) {
                break missingId;
            }

            // The five included layouts are stored as their nested binding objects, not as the
            // views that were found.
            return new ActivityCompressBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad, background,
                    bannerAdFrame, binding_compressLayout, convert, binding_fileSelectorLayout, binding_header,
                    binding_loadingBarLayout, pdfView, scrollView4);
        }
        // Converts the failing id to its resource name. For example, a missing pdfView gives a
        // message naming the pdfView id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
