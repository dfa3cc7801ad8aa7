// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad ever loads;
// initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private MobileAds() {}

  public static void initialize(Context context) {}
}
