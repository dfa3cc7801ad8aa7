/*
 * Binds the views of the index_new layout to typed public fields so callers can reach them without
 * their own lookups. Callers get an instance only through the static methods: both inflate
 * variants read the layout and then call bind, while bind can also wrap a view tree inflated
 * elsewhere. The bind method looks up every required child by id in a fixed order and stops at the
 * first one it cannot find. The two ad and header members hold nested binding objects rather than
 * plain views, built from the child view that has that id.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class IndexNewBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot returns it, and the public parent field holds the same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding object, not a view; bind builds it from the child with id
     * adFrameLayoutLoad.
     */
    public final NativeAdLoadIndexBinding adFrameLayoutLoad;

    public final FrameLayout bannerAdFrame;

    public final BottomAppBar bottomBar;

    public final ImageView compress;

    public final ConstraintLayout constraintLayout5;

    public final ConstraintLayout constraintLayoutBottom;

    public final CoordinatorLayout cordinatorBottom;

    /**
     * Holds a nested binding object made from the child with id include2, in the same way as
     * adFrameLayoutLoad.
     */
    public final MianHeaderBinding include2;

    public final LinearLayout linearLayout2;

    public final ImageView mergePDF;

    public final BottomNavigationView navView;

    /**
     * Not found by id: bind casts the root view itself and stores it here, so parent and getRoot()
     * are one object.
     */
    public final ConstraintLayout parent;

    public final MaterialCardView pdfToWordConverter;

    public final ImageView scanner;

    public final TextView seeAll;

    public final ImageView splitPdf;

    public final TextView textView10;

    public final MaterialCardView wordToPdf;

    /**
     * Only bind calls this private constructor, and only after every lookup has returned a view,
     * so none of the stored references is null.
     */
    private IndexNewBinding(@NonNull final ConstraintLayout rootView,
            final NativeAdLoadIndexBinding adFrameLayoutLoad, final FrameLayout bannerAdFrame,
            final BottomAppBar bottomBar, final ImageView compress,
            final ConstraintLayout constraintLayout5, final ConstraintLayout constraintLayoutBottom,
            final CoordinatorLayout cordinatorBottom, final MianHeaderBinding include2,
            final LinearLayout linearLayout2, final ImageView mergePDF,
            final BottomNavigationView navView, final ConstraintLayout parent,
            final MaterialCardView pdfToWordConverter, final ImageView scanner,
            final TextView seeAll, final ImageView splitPdf, final TextView textView10,
            final MaterialCardView wordToPdf) {
        this.rootView = rootView;
        this.adFrameLayoutLoad = adFrameLayoutLoad;
        this.bannerAdFrame = bannerAdFrame;
        this.bottomBar = bottomBar;
        this.compress = compress;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayoutBottom = constraintLayoutBottom;
        this.cordinatorBottom = cordinatorBottom;
        this.include2 = include2;
        this.linearLayout2 = linearLayout2;
        this.mergePDF = mergePDF;
        this.navView = navView;
        this.parent = parent;
        this.pdfToWordConverter = pdfToWordConverter;
        this.scanner = scanner;
        this.seeAll = seeAll;
        this.splitPdf = splitPdf;
        this.textView10 = textView10;
        this.wordToPdf = wordToPdf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndexNewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent, so the inflated root is left unattached, and any layout_ attributes on
        // it have no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndexNewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflates with attach set to false. The parent is passed only so the root can get
        // layout params that suit it; attaching is done by the next step.
        final View root = inflater.inflate(R.layout.index_new, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, because addView on a null
            // parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndexNewBinding bind(@NonNull final View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Each lookup stores its id before searching. The block either returns a full binding or
        // breaks out, so any code after it always sees the id of the first view that was missing.
        missingId: {
            id = R.id.adFrameLayoutLoad;
            // findViewById searches the root and all of its descendants, so a required view may
            // sit at any depth in the tree.
            final View adFrameLayoutLoad = rootView.findViewById(id);
            if (adFrameLayoutLoad == null) {
                break missingId;
            }
            // The nested binding is built right away, before bannerAdFrame is searched, so
            // anything that call reports comes before the checks on the later ids.
            final NativeAdLoadIndexBinding binding_adFrameLayoutLoad = NativeAdLoadIndexBinding.bind(adFrameLayoutLoad);
            id = R.id.bannerAdFrame;
            final FrameLayout bannerAdFrame = rootView.findViewById(id);
            if (bannerAdFrame == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            final BottomAppBar bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.compress;
            final ImageView compress = rootView.findViewById(id);
            if (compress == null) {
                break missingId;
            }
            id = R.id.constraintLayout5;
            final ConstraintLayout constraintLayout5 = rootView.findViewById(id);
            if (constraintLayout5 == null) {
                break missingId;
            }
            id = R.id.constraintLayoutBottom;
            final ConstraintLayout constraintLayoutBottom = rootView.findViewById(id);
            if (constraintLayoutBottom == null) {
                break missingId;
            }
            id = R.id.cordinatorBottom;
            final CoordinatorLayout cordinatorBottom = rootView.findViewById(id);
            if (cordinatorBottom == null) {
                break missingId;
            }
            id = R.id.include2;
            final View include2 = rootView.findViewById(id);
            if (include2 == null) {
                break missingId;
            }
            final MianHeaderBinding binding_include2 = MianHeaderBinding.bind(include2);
            id = R.id.linearLayout2;
            final LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.mergePDF;
            final ImageView mergePDF = rootView.findViewById(id);
            if (mergePDF == null) {
                break missingId;
            }
            id = R.id.navView;
            final BottomNavigationView navView = rootView.findViewById(id);
            if (navView == null) {
                break missingId;
            }
            // This cast sets no id. If the root is not a ConstraintLayout it throws
            // ClassCastException after the first eleven lookups have passed and before
            // pdfToWordConverter is searched.
            final ConstraintLayout parent = (ConstraintLayout) rootView;
            id = R.id.pdfToWordConverter;
            final MaterialCardView pdfToWordConverter = rootView.findViewById(id);
            if (pdfToWordConverter == null) {
                break missingId;
            }
            id = R.id.scanner;
            final ImageView scanner = rootView.findViewById(id);
            if (scanner == null) {
                break missingId;
            }
            id = R.id.seeAll;
            final TextView seeAll = rootView.findViewById(id);
            if (seeAll == null) {
                break missingId;
            }
            id = R.id.splitPdf;
            final ImageView splitPdf = rootView.findViewById(id);
            if (splitPdf == null) {
                break missingId;
            }
            id = R.id.textView10;
            final TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }
            id = R.id.wordToPdf;
            final MaterialCardView wordToPdf = rootView.findViewById(id);
            if (wordToPdf == null) {
                break missingId;
            }
            // Runs only when all eighteen members were found; the root is cast again to fill the
            // private rootView field.
            return new IndexNewBinding((ConstraintLayout) rootView, binding_adFrameLayoutLoad,
                    bannerAdFrame, bottomBar, compress, constraintLayout5, constraintLayoutBottom,
                    cordinatorBottom, binding_include2, linearLayout2, mergePDF, navView, parent,
                    pdfToWordConverter, scanner, seeAll, splitPdf, textView10, wordToPdf);
        }
        // The name has the form package:id/entry, for example
        // "com.pelveno.word.converter.pdftodoc.convert:id/seeAll".
        final String missingId = rootView.getResources().getResourceName(id);
        // For example, if bottom_bar is absent, id still holds R.id.bottom_bar, the lookups from
        // compress onward never run, and the message names bottom_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
