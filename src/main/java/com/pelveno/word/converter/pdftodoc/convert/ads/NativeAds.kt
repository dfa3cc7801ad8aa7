package com.pelveno.word.converter.pdftodoc.convert.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelveno.word.converter.pdftodoc.convert.R

/**
 * Loads a native ad into [nativeAds], inflated from the layout [adLayout] (a NativeAdView root). The
 * shimmer runs until the load ends; with no ad, or for a subscriber, the card [container] and the
 * frame are hidden.
 */
fun refreshAd(
    activity: Activity,
    shimmerContainer: ShimmerFrameLayout,
    adLayout: Int,
    nativeAds: FrameLayout,
    container: FrameLayout,
    adUnitId: String
) {
    fun stopShimmer() {
        shimmerContainer.stopShimmer()
        shimmerContainer.visibility = View.GONE
    }

    fun hideAd() {
        stopShimmer()
        nativeAds.visibility = View.GONE
        container.visibility = View.GONE
    }

    if (activity.isSubscribed()) {
        hideAd()
        return
    }
    AdLoader.Builder(activity, adUnitId)
        .forNativeAd { nativeAd ->
            val adView = activity.layoutInflater.inflate(adLayout, null) as NativeAdView
            populateUnifiedNativeAdView(nativeAd, adView)
            stopShimmer()
            nativeAds.removeAllViews()
            nativeAds.addView(adView)
            nativeAds.visibility = View.VISIBLE
            container.visibility = View.VISIBLE
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                hideAd()
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

/**
 * Fills the ad view's headline, body, call to action and icon, the ones its layout has, and hands
 * it the ad (the ad view fills its media view itself).
 */
fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)
    adView.mediaView = adView.findViewById(R.id.ad_media)

    (adView.headlineView as? TextView)?.text = nativeAd.headline
    (adView.bodyView as? TextView)?.text = nativeAd.body
    (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
    (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
    adView.setNativeAd(nativeAd)
}
