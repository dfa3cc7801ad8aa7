/*
 * Runs once when the process starts, before any activity. It keeps an OpenApp built on the
 * application, sets the shared temFilePath and applies the saved night mode. It then starts the
 * Mobile Ads SDK and asks for the first interstitial.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.ads.MobileAds
import com.pelveno.word.converter.pdftodoc.convert.ads.OpenApp
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import com.wxiwei.office.ads.InterstitialAdUpdated

class App : Application() {
    private var appOpen: OpenApp? = null
    override fun onCreate() {
        super.onCreate()
        appOpen = OpenApp(this)
        temFilePath="storage/emulated/0"
        // The mode chosen on IndexNew, saved in themeLightCheck, holds from the start.
        AppCompatDelegate.setDefaultNightMode(
            if (PreferenceClass(this).themeLightCheck) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
        )
        MobileAds.initialize(this)
       InterstitialAdUpdated.getInstance().loadInterstitialAd(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        appOpen = null
    }

    companion object{
        /**
         * Shared across the whole process; it stays empty until onCreate runs.
         */
        var temFilePath = ""

    }
}
