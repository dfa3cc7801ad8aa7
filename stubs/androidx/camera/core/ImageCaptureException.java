// Stand-in for CameraX, which no registry here serves (a device, plain):
// a capture that could not be saved.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
  public ImageCaptureException(String message, Throwable cause) {
    super(message, cause);
  }
}
