// Stand-in for the Play in-app update library, which no registry here serves: no update is ever available;
// an install progress report (never made, as nothing is ever installed).
package com.google.android.play.core.install;

public abstract class InstallState {
  public abstract int installStatus();
}
