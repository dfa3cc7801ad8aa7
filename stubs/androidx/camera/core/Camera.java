// Stand-in for CameraX, which no registry here serves (a device, plain):
// the device's camera, as bindToLifecycle opens it.
package androidx.camera.core;

public final class Camera {
  private final CameraControl cameraControl = new CameraControl();
  private final CameraInfo cameraInfo = new CameraInfo();

  public Camera() {}

  public CameraControl getCameraControl() {
    return cameraControl;
  }

  public CameraInfo getCameraInfo() {
    return cameraInfo;
  }
}
