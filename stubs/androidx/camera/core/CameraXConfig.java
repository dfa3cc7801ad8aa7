// Stand-in for CameraX, which no registry here serves (a device, plain):
// the configuration an app hands to CameraX (it holds nothing here).
package androidx.camera.core;

public final class CameraXConfig {
  public interface Provider {
    CameraXConfig getCameraXConfig();
  }
}
