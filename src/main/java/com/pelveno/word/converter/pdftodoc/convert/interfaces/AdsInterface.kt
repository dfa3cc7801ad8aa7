/*
 * Callback contract that hands a listener one loaded UnifiedNativeAd.
 */
package com.pelveno.word.converter.pdftodoc.convert.interfaces

import com.google.android.gms.ads.formats.UnifiedNativeAd

interface AdsInterface {
    fun onAdLoaded(unifiedNativeAd: UnifiedNativeAd)
}
