// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad ever loads;
// of these callbacks only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
