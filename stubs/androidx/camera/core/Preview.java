// Stand-in for CameraX, which no registry here serves (a device, plain):
// a preview use case; the stand-in camera sends it no frames.
package androidx.camera.core;

public final class Preview extends UseCase {
  private Preview() {}

  public void setSurfaceProvider(SurfaceProvider surfaceProvider) {}

  /** Where frames would go (a PreviewView's). */
  public interface SurfaceProvider {}

  public static final class Builder {
    public Builder setTargetAspectRatio(int aspectRatio) {
      return this;
    }

    public Builder setTargetRotation(int rotation) {
      return this;
    }

    public Preview build() {
      return new Preview();
    }
  }
}
