/*
 * Gives typed access to the views of the native_ad_load_index layout: a ConstraintLayout root
 * holding an ad FrameLayout, a CardView and a ShimmerFrameLayout. Calls flow from inflate to bind.
 * bind looks up each view by id, throws at the first absence, and otherwise builds an immutable
 * holder of the four references. Any caller with an existing inflated tree of this layout can skip
 * inflate and call bind directly.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class NativeAdLoadIndexBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final androidx.cardview.widget.CardView adFrameLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerContainerSetting;

    private NativeAdLoadIndexBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull FrameLayout adFrame,
                                     @NonNull androidx.cardview.widget.CardView adFrameLayout,
                                     @NonNull ShimmerFrameLayout shimmerContainerSetting) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.adFrameLayout = adFrameLayout;
        this.shimmerContainerSetting = shimmerContainerSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdLoadIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdLoadIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens below so the binding
        // always wraps the inflated root and never the parent.
        View root = inflater.inflate(R.layout.native_ad_load_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdLoadIndexBinding bind(@NonNull View rootView) {
        int id;

        // findViewById checks the root and all its descendants and returns the first match. If two
        // views share an id, only the first one found in that traversal is bound.
        id = R.id.adFrame;
        FrameLayout adFrame = rootView.findViewById(id);
        if (adFrame == null) {
            throw missingId(rootView, id);
        }

        id = R.id.adFrameLayout;
        androidx.cardview.widget.CardView adFrameLayout = rootView.findViewById(id);
        if (adFrameLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.shimmerContainerSetting;
        ShimmerFrameLayout shimmerContainerSetting = rootView.findViewById(id);
        if (shimmerContainerSetting == null) {
            throw missingId(rootView, id);
        }

        // Reached only when every lookup succeeded, so none of the fields can be null despite
        // findViewById being nullable.
        return new NativeAdLoadIndexBinding((ConstraintLayout) rootView, adFrame, adFrameLayout, shimmerContainerSetting);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int viewId) {
        // Resolves the failing id into its resource name so the error shows which view is missing.
        String resName = view.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
