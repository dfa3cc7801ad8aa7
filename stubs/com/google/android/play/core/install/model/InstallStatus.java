// Stand-in for the Play in-app update library, which no registry here serves: no update is ever available;
// the install states named by the app (UNKNOWN is what every check reports).
package com.google.android.play.core.install.model;

public final class InstallStatus {
  public static final int UNKNOWN = 0;
  public static final int DOWNLOADED = 11;

  private InstallStatus() {}
}
