/*
 * Loads an AdMob interstitial into mInterstitialAd using the application context, and retries from
 * the failure callback until count reaches three. Callers read mInterstitialAd afterwards; it
 * stays null until a load succeeds.
 */
package com.pelveno.word.converter.pdftodoc.convert.viewModels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelveno.word.converter.pdftodoc.convert.R
import com.wxiwei.office.ads.Constants

class sharedViewModel(application: Application):AndroidViewModel(application) {
    /**
     * The application context outlives any Activity, so holding it here keeps no screen alive.
     */
    val context: Context by lazy {
        getApplication<Application>().applicationContext
    }
    /**
     * Counts failed loads; nothing here resets it, so once three failures have accumulated, later
     * failures start no retry.
     */
    var count=0

    var mInterstitialAd : InterstitialAd?=null

    fun Load_Interstitial() {


            // Drops any earlier ad so readers see null until this request succeeds.
            mInterstitialAd=null
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                    context,
                    context.getString(R.string.admob_interistitial),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // Retry up to three times in total
                             mInterstitialAd = null
                            // First failure makes count 1 and reloads, second makes 2 and reloads,
                            // third makes 3 and stops, so a fresh model makes at most three
                            // requests.
                            count++
                            if(count<3){
                                Load_Interstitial()
                            }
                            // Runs after every failure, including those that trigger a retry.
                            Constants.setInterstitialShown(false)
                        }
                    }
            )

    }
}
