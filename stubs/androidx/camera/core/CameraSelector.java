// Stand-in for CameraX, which no registry here serves (a device, plain):
// the device has one camera, so every selector picks it.
package androidx.camera.core;

public final class CameraSelector {
  public static final int LENS_FACING_BACK = 1;

  private CameraSelector() {}

  public static final class Builder {
    public Builder requireLensFacing(int lensFacing) {
      return this;
    }

    public CameraSelector build() {
      return new CameraSelector();
    }
  }
}
