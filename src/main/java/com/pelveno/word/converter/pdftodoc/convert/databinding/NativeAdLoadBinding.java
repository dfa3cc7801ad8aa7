/*
 * Wraps an inflated native_ad_load tree in an object with one public final field per required
 * child view. The views are an ad FrameLayout, a CardView and a ShimmerFrameLayout. inflate
 * creates the tree and delegates to bind. bind resolves every child by id before constructing the
 * binding, so a binding only ever exists with all three references set. A layout missing any of
 * these ids fails immediately instead of yielding a half-filled binding.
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

public final class NativeAdLoadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final androidx.cardview.widget.CardView adFrameLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerContainerSetting;

    private NativeAdLoadBinding(@NonNull ConstraintLayout rootView,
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
    public static NativeAdLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdLoadBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_ad_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdLoadBinding bind(@NonNull View rootView) {
        // One variable is reused for each lookup so that missingId receives the id that actually
        // failed. The checks run in a fixed order, so if both adFrame and adFrameLayout are
        // absent, only adFrame is reported.
        int id;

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

        // The cast happens after every child check, so a wrong root type shows up as
        // ClassCastException only once all three ids have been found.
        return new NativeAdLoadBinding((ConstraintLayout) rootView, adFrame, adFrameLayout, shimmerContainerSetting);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int viewId) {
        // The exception is returned rather than thrown here, and each caller throws it. The
        // message ends with the resolved resource name, not the raw int.
        String resName = view.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
