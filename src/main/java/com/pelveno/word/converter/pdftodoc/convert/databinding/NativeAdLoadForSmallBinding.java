/*
 * Binds the native_ad_load_for_small layout, which needs only one child, a FrameLayout with the
 * adFrame id, under a ConstraintLayout root. inflate builds the tree, and bind checks for that
 * single view and wraps it. Unlike the larger ad-load bindings, this one requires no card or
 * shimmer view.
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

import com.pelveno.word.converter.pdftodoc.convert.R;

public final class NativeAdLoadForSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    private NativeAdLoadForSmallBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout adFrame) {
        this.rootView = rootView;
        this.adFrame = adFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdLoadForSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdLoadForSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // false defers attachment. The parent, when given, only supplies layout params here, and
        // addView below attaches the root exactly once. A true attachToParent with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.native_ad_load_for_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdLoadForSmallBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.adFrame;
        FrameLayout adFrame = rootView.findViewById(id);
        if (adFrame == null) {
            throw missingId(rootView, id);
        }

        // Throws ClassCastException if the given root is not a ConstraintLayout, even when adFrame
        // was found.
        return new NativeAdLoadForSmallBinding((ConstraintLayout) rootView, adFrame);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int viewId) {
        // Builds the NullPointerException message from the id's resource name. An id unknown to
        // these resources makes getResourceName throw instead.
        String resName = view.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
