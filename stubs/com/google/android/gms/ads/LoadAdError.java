// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad ever loads;
// this is what every load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  /** "No fill": there is no ad to show. */
  public static final int ERROR_CODE_NO_FILL = 3;

  public LoadAdError(int code, String message) {
    super(code, message);
  }

  public static LoadAdError noFill() {
    return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show (stand-in SDK).");
  }
}
