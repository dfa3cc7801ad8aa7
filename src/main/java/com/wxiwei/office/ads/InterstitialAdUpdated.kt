/*
 * Keeps one app-wide slot for a loaded AdMob interstitial and fills it asynchronously.
 */
package com.wxiwei.office.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelveno.word.converter.pdftodoc.convert.R

/**
 * Holds the one interstitial of the app. Whoever shows it clears [interstitialAd] and loads the
 * next one.
 */
class InterstitialAdUpdated private constructor() {

    /**
     * Null until a load succeeds, and null again after a load fails.
     */
    var interstitialAd: InterstitialAd? = null

    fun loadInterstitialAd(context: Context) {
        // Returns at once. The ad unit id comes from resources, and the slot changes only when a
        // callback runs, which replaces any ad already held.
        InterstitialAd.load(
            context,
            context.getString(R.string.admob_interistitial),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            }
        )
    }

    companion object {
        /**
         * Created eagerly with the class, and getInstance always returns this same object.
         */
        private val instance = InterstitialAdUpdated()

        @JvmStatic
        fun getInstance() = instance
    }
}
