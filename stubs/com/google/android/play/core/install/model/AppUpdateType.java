// Stand-in for the Play in-app update library, which no registry here serves: no update is ever available;
// the two kinds of update.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
  public static final int FLEXIBLE = 0;
  public static final int IMMEDIATE = 1;

  private AppUpdateType() {}
}
