/*
 * Binds the views of the native_ad_load_banner_medium layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds a FrameLayout, a CardView and a ShimmerFrameLayout by id and throws at the
 * first one it cannot find. The binding keeps only final references into that tree, so it holds no
 * state of its own beyond those views.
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

public final class NativeAdLoadBannerMediumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final androidx.cardview.widget.CardView adFrameLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerContainerSetting;

    private NativeAdLoadBannerMediumBinding(@NonNull ConstraintLayout rootView,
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
    public static NativeAdLoadBannerMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdLoadBannerMediumBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a non-null parent still
        // supplies the layout params. Attaching is then done by hand so that the added view is
        // always the root. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.native_ad_load_banner_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdLoadBannerMediumBinding bind(@NonNull View rootView) {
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

        return new NativeAdLoadBannerMediumBinding((ConstraintLayout) rootView, adFrame, adFrameLayout,
                shimmerContainerSetting);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int viewId) {
        // getResourceName turns the int id into its full package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is unknown to the view's resources.
        String resName = view.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
