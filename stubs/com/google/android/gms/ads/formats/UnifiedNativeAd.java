// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad ever loads;
// the old native-ad type, which the app names in an interface and never receives.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {}
