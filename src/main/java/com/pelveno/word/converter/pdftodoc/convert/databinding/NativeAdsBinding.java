/*
 * Binds the native_ads layout, whose top element is a NativeAdView from Google Mobile Ads. bind
 * looks up eight child views by id: an app icon ImageView, body, call-to-action and headline
 * TextViews, a MediaView, a RatingBar, a nested ConstraintLayout and textView13. It throws a
 * NullPointerException naming the first one absent. Only when all eight are found does it build
 * the binding. The inflate overloads just create the tree and hand its root to bind. The binding
 * holds no other state, and getRoot exposes the NativeAdView with that exact type, so callers need
 * no cast.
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

public final class NativeAdsBinding implements ViewBinding {
    /**
     * Typed as NativeAdView rather than a plain View. bind's cast therefore requires the layout's
     * outermost element to be a NativeAdView.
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

    @NonNull
    public final MediaView adMedia;

    /**
     * Every lookup is mandatory, including this RatingBar. A layout variant without ad_stars makes
     * bind throw instead of leaving the field unset.
     */
    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final ConstraintLayout nativeLayoutConstraint;

    /**
     * Bound as a plain TextView under the textView13 id. bind requires it just like the ad_
     * prefixed views.
     */
    @NonNull
    public final TextView textView13;

    private NativeAdsBinding(@NonNull NativeAdView rootView,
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
    public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The inflater never attaches here. With attachToParent true, addView adds the root once.
        // A null parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.native_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdsBinding bind(@NonNull View rootView) {
        int id;

        // Lookups run in field order, and the id variable is overwritten each time so the thrown
        // error names the view that failed. With ad_body and ad_stars both absent, only ad_body is
        // reported.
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

        // Casts after all eight children are found, so a wrong root type surfaces as
        // ClassCastException rather than a missing-id error.
        return new NativeAdsBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adStars, nativeLayoutConstraint, textView13);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int viewId) {
        // Turns the int id into its full resource name for the message. An id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException.
        String resName = view.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
