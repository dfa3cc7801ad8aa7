// Stand-in for the Play in-app update library, which no registry here serves: no update is ever available;
// nothing is ever installed, so the listener is never called.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
  void onStateUpdate(InstallState state);
}
