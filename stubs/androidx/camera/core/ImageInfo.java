// Stand-in for CameraX, which no registry here serves (a device, plain):
// what is known of a frame.
package androidx.camera.core;

public interface ImageInfo {
  int getRotationDegrees();
}
