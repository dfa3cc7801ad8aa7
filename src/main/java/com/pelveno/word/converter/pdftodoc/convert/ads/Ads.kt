package com.pelveno.word.converter.pdftodoc.convert.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants.Companion.KEY_IS_PURCHASED
import com.wxiwei.office.ads.Constants
import com.wxiwei.office.ads.InterstitialAdUpdated

/**
 * The purchase flag, kept in PreferenceClass's preferences file.
 */
fun Activity.isSubscribed(): Boolean =
    getSharedPreferences("Shared_Preference", Context.MODE_PRIVATE).getBoolean(KEY_IS_PURCHASED, false)

/**
 * Shows the interstitial held by InterstitialAdUpdated and runs [go] once it is closed; with no ad
 * loaded, or for a subscriber, [go] runs at once.
 */
fun Activity.showAdAndGo(go: () -> Unit) {
    val holder = InterstitialAdUpdated.getInstance()
    val ad = holder.interstitialAd
    if (ad == null || isSubscribed()) {
        go()
        return
    }
    // An interstitial shows only once, so the next one is loaded when this one is gone.
    holder.interstitialAd = null
    val done = {
        Constants.setInterstitialShown(false)
        holder.loadInterstitialAd(applicationContext)
        go()
    }
    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() = done()
        override fun onAdFailedToShowFullScreenContent(adError: AdError) = done()
    }
    Constants.setInterstitialShown(true)
    ad.show(this)
}

fun Fragment.showAdAndGo(go: () -> Unit) = requireActivity().showAdAndGo(go)

private const val AD_EVERY = 3
private var adCounter = 0

/**
 * Every [AD_EVERY]-th call goes through showAdAndGo; the others run [go] at once.
 */
fun showAdWithCounter(activity: Activity, go: () -> Unit) {
    adCounter++
    if (adCounter % AD_EVERY == 0) activity.showAdAndGo(go) else go()
}

fun showAdWithCounter(fragment: Fragment, go: () -> Unit) = showAdWithCounter(fragment.requireActivity(), go)

/**
 * A banner in [frame]; the frame is hidden for a subscriber or when no banner loads.
 */
fun showBanner(activity: Activity, frame: FrameLayout) {
    if (activity.isSubscribed()) {
        frame.visibility = View.GONE
        return
    }
    val adView = AdView(activity)
    adView.adUnitId = activity.getString(R.string.admob_banner)
    adView.setAdSize(AdSize.BANNER)
    adView.adListener = object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            frame.visibility = View.GONE
        }
    }
    frame.removeAllViews()
    frame.addView(adView)
    adView.loadAd(AdRequest.Builder().build())
}

fun showBanner(frame: FrameLayout) = showBanner(frame.context as Activity, frame)
