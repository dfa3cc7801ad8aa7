package com.pelveno.word.converter.pdftodoc.convert.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.pelveno.word.converter.pdftodoc.convert.R
import com.wxiwei.office.ads.Constants

/**
 * True skips the next app-open ad, e.g. on coming back from the purchase flow.
 */
private var skipNextAppOpenAd = false

fun setSkipNextAppOpenAd(skipNext: Boolean) {
    skipNextAppOpenAd = skipNext
}

/**
 * The app-open ad: loaded at start and shown when the app comes back to the foreground, unless
 * skipped with setSkipNextAppOpenAd, the user is subscribed, or an interstitial is showing.
 */
class OpenApp(private val application: Application) : Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    private fun loadAd() {
        AppOpenAd.load(
            application,
            application.getString(R.string.admob_app_open),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    appOpenAd = null
                }
            }
        )
    }

    // The first started activity means the app came to the foreground.
    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ > 0) return
        if (skipNextAppOpenAd) {
            skipNextAppOpenAd = false
            return
        }
        val ad = appOpenAd ?: return
        if (activity.isSubscribed() || Constants.isInterstitialShown()) return
        appOpenAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = loadAd()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = loadAd()
        }
        ad.show(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
