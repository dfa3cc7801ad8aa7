// Stand-in for CameraX, which no registry here serves (a device, plain):
// the device's camera has a flash.
package androidx.camera.core;

public final class CameraInfo {
  CameraInfo() {}

  public boolean hasFlashUnit() {
    return true;
  }
}
