// Stand-in for the Play in-app update library, which no registry here serves: no update is ever available;
// every check reports UPDATE_NOT_AVAILABLE.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
  public static final int UNKNOWN = 0;
  public static final int UPDATE_NOT_AVAILABLE = 1;
  public static final int UPDATE_AVAILABLE = 2;

  private UpdateAvailability() {}
}
