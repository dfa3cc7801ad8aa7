// Stand-in for CameraX, which no registry here serves (a device, plain):
// the torch remembers whether it was turned on.
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
  private boolean torchOn;

  CameraControl() {}

  public ListenableFuture<Void> enableTorch(boolean torch) {
    torchOn = torch;
    return Futures.immediateVoidFuture();
  }

  /** What enableTorch last set. */
  public boolean isTorchOn() {
    return torchOn;
  }
}
