// Stand-in for the Play in-app update library, which no registry here serves: no update is ever available;
// every check completes at once with "no update", no update flow starts and no install state is reported.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManager {
  AppUpdateManager() {}

  public Task<AppUpdateInfo> getAppUpdateInfo() {
    return new Task<>(new AppUpdateInfo());
  }

  public void registerListener(InstallStateUpdatedListener listener) {}

  public void unregisterListener(InstallStateUpdatedListener listener) {}

  /** Returns whether an update flow started: never, as no update is available. */
  public boolean startUpdateFlowForResult(
      AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
    return false;
  }

  /** Nothing is downloaded, so there is nothing to install. */
  public void completeUpdate() {}
}
