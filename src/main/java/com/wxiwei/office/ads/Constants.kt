package com.wxiwei.office.ads

object Constants {
    /**
     * True while an interstitial is on screen, so the app-open ad does not show over it.
     */
    private var interstitialShown = false

    @JvmStatic
    fun setInterstitialShown(shown: Boolean) {
        interstitialShown = shown
    }

    @JvmStatic
    fun isInterstitialShown() = interstitialShown
}
