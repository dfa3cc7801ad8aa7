// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad ever loads;
// as no full-screen ad exists, these callbacks are never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError error) {}
}
