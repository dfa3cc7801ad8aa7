// Stand-in for CameraX, which no registry here serves (a device, plain):
// the default configuration.
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
  private Camera2Config() {}

  public static CameraXConfig defaultConfig() {
    return new CameraXConfig();
  }
}
