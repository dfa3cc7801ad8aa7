// Stand-in for the Play in-app update library, which no registry here serves: no update is ever available;
// what a check reports: no update, no update type allowed, nothing being installed.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
  AppUpdateInfo() {}

  public int updateAvailability() {
    return UpdateAvailability.UPDATE_NOT_AVAILABLE;
  }

  public boolean isUpdateTypeAllowed(int appUpdateType) {
    return false;
  }

  public int installStatus() {
    return InstallStatus.UNKNOWN;
  }
}
