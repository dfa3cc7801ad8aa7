// Stand-in for CameraX, which no registry here serves (a device, plain):
// an analysis use case; the stand-in camera sends no frames, so no analyzer is ever called.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
  private ImageAnalysis() {}

  public interface Analyzer {
    void analyze(ImageProxy image);
  }
}
