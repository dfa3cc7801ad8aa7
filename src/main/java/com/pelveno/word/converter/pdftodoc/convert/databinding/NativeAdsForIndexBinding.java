/*
 * Binds the native_ads_for_index layout into typed fields, with a NativeAdView as the top element.
 * It needs the same eight children as the other native-ad binding: icon, body, call-to-action and
 * headline views, a MediaView, a RatingBar, a nested ConstraintLayout and textView13. The flow
 * runs from inflate to bind to the private constructor. bind does all id checks before
 * construction, so every field of a returned binding is set. Because the two layouts share their
 * id names, both bindings depend on the same R.id entries while inflating different layout
 * resources.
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

public final class NativeAdsForIndexBinding implements ViewBinding {
    /**
     * Held privately and handed out only through getRoot, already typed as NativeAdView.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * MediaView comes from the ads library and is looked up like any other view. Its type must
     * match the layout's element, because the assignment from findViewById casts implicitly.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final ConstraintLayout nativeLayoutConstraint;

    /**
     * Required like the rest. A layout without textView13 fails bind even if every ad view is
     * present.
     */
    @NonNull
    public final TextView textView13;

    private NativeAdsForIndexBinding(@NonNull NativeAdView rootView,
                                     @NonNull ImageView adAppIcon,
                                     @NonNull TextView adBody,
                                     @NonNull TextView adCallToAction,
                                     @NonNull TextView adHeadline,
                                     @NonNull MediaView adMedia,
                                     @NonNull RatingBar adStars,
                                     @NonNull ConstraintLayout nativeLayoutConstraint,
                                     @NonNull TextView textView13) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.nativeLayoutConstraint = nativeLayoutConstraint;
        this.textView13 = textView13;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdsForIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdsForIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false prevents the inflater from attaching, so the binding always wraps the inflated
        // root. Attachment, when asked for, happens once through addView, and it throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.native_ads_for_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdsForIndexBinding bind(@NonNull View rootView) {
        // The single id variable tracks the current lookup so missingId reports the view that was
        // not found. findViewById searches the root and all descendants, so nesting depth does not
        // matter. With duplicate ids, the first view found wins.
        int id;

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

        id = R.id.textView13;
        TextView textView13 = rootView.findViewById(id);
        if (textView13 == null) {
            throw missingId(rootView, id);
        }

        // The root is cast only after all children are confirmed. A root that is not a
        // NativeAdView then fails with ClassCastException.
        return new NativeAdsForIndexBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adStars, nativeLayoutConstraint, textView13);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int viewId) {
        // Returned, not thrown; bind throws it. An unknown id makes getResourceName throw before
        // the exception is built.
        String resName = view.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
