// Stand-in for the Play in-app update library, which no registry here serves: no update is ever available;
// hands out the stand-in manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
  private AppUpdateManagerFactory() {}

  public static AppUpdateManager create(Context context) {
    return new AppUpdateManager();
  }
}
