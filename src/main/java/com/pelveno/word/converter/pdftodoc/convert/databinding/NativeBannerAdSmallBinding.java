/*
 * Binds the native_banner_ad_small layout, whose outermost element is a NativeAdView. It requires
 * ten child views: an advertiser TextView, an app icon ImageView, body, call-to-action and
 * headline TextViews, a MediaView, a RatingBar, a nested ConstraintLayout, and two TextViews named
 * scannerDivider and textView5. inflate builds the tree and passes the root to bind. bind checks
 * every id in a fixed order and builds the binding only when all ten resolve. It throws a
 * NullPointerException naming the first missing id. Besides those references the binding keeps no
 * state, and getRoot returns the root as NativeAdView.
 */
package com.pelveno.word.converter.pdftodoc.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelveno.word.converter.pdftodoc.convert.R;

public final class NativeBannerAdSmallBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind's cast means the layout's top element must be a
     * NativeAdView.
     */
    @NonNull
    private final NativeAdView rootView;

    /**
     * Required here, unlike the other native-ad bindings, which have no advertiser field. A layout
     * without ad_advertiser fails bind at the very first lookup.
     */
    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final ConstraintLayout nativeLayoutConstraint;

    /**
     * Bound as a TextView under the id scannerDivider. Its element in the layout must be a
     * TextView or a subclass, or the implicit cast in bind fails.
     */
    @NonNull
    public final TextView scannerDivider;

    /**
     * Required like every other field. bind checks it last, so its absence is reported only when
     * the other nine lookups succeed.
     */
    @NonNull
    public final TextView textView5;

    private NativeBannerAdSmallBinding(@NonNull NativeAdView rootView,
                                       @NonNull TextView adAdvertiser,
                                       @NonNull ImageView adAppIcon,
                                       @NonNull TextView adBody,
                                       @NonNull TextView adCallToAction,
                                       @NonNull TextView adHeadline,
                                       @NonNull MediaView adMedia,
                                       @NonNull RatingBar adStars,
                                       @NonNull ConstraintLayout nativeLayoutConstraint,
                                       @NonNull TextView scannerDivider,
                                       @NonNull TextView textView5) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.nativeLayoutConstraint = nativeLayoutConstraint;
        this.scannerDivider = scannerDivider;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeBannerAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent and no container layout params. The caller must add
        // the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeBannerAdSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater is told not to attach, and the optional parent only supplies layout params.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.native_banner_ad_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeBannerAdSmallBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so that missingId gets the failing one. The order
        // is advertiser, icon, body, call to action, headline, media, stars, constraint,
        // scannerDivider, textView5. If ad_media and textView5 are both absent, only ad_media is
        // reported.
        int id;

        // findViewById searches the root and all its descendants. With duplicated ids, the first
        // view in traversal order is the one bound.
        id = R.id.ad_advertiser;
        TextView adAdvertiser = rootView.findViewById(id);
        if (adAdvertiser == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ad_app_icon;
        ImageView adAppIcon = rootView.findViewById(id);
        if (adAppIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ad_body;
        TextView adBody = rootView.findViewById(id);
        if (adBody == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ad_call_to_action;
        TextView adCallToAction = rootView.findViewById(id);
        if (adCallToAction == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ad_headline;
        TextView adHeadline = rootView.findViewById(id);
        if (adHeadline == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ad_media;
        MediaView adMedia = rootView.findViewById(id);
        if (adMedia == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ad_stars;
        RatingBar adStars = rootView.findViewById(id);
        if (adStars == null) {
            throw missingId(rootView, id);
        }

        id = R.id.nativeLayoutConstraint;
        ConstraintLayout nativeLayoutConstraint = rootView.findViewById(id);
        if (nativeLayoutConstraint == null) {
            throw missingId(rootView, id);
        }

        id = R.id.scannerDivider;
        TextView scannerDivider = rootView.findViewById(id);
        if (scannerDivider == null) {
            throw missingId(rootView, id);
        }

        id = R.id.textView5;
        TextView textView5 = rootView.findViewById(id);
        if (textView5 == null) {
            throw missingId(rootView, id);
        }

        // All ten lookups have passed here, so no field is null. A root that is not a NativeAdView
        // still throws ClassCastException at this cast.
        return new NativeBannerAdSmallBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adStars, nativeLayoutConstraint, scannerDivider, textView5);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int viewId) {
        // Converts the id to its package:type/entry name for the error message. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String resName = view.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
