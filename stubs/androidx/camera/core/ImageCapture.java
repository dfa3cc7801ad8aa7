// Stand-in for CameraX, which no registry here serves (a device, plain):
// takePicture writes a plain grey JPEG (480x640, or 360x640 for 16:9) to the output
// file and reports it saved through the given executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
  public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

  private final int aspectRatio;

  private ImageCapture(int aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  public void takePicture(
      OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
    File file = outputFileOptions.file;
    int width = aspectRatio == AspectRatio.RATIO_16_9 ? 360 : 480;
    Bitmap picture = Bitmap.createBitmap(width, 640, Bitmap.Config.ARGB_8888);
    picture.eraseColor(Color.GRAY);
    try (OutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (IOException e) {
      executor.execute(() -> callback.onError(new ImageCaptureException("Cannot save " + file, e)));
      return;
    } finally {
      picture.recycle();
    }
    executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(file))));
  }

  public interface OnImageSavedCallback {
    void onImageSaved(OutputFileResults outputFileResults);

    void onError(ImageCaptureException exception);
  }

  public static final class OutputFileOptions {
    private final File file;

    private OutputFileOptions(File file) {
      this.file = file;
    }

    public static final class Builder {
      private final File file;

      public Builder(File file) {
        this.file = file;
      }

      public OutputFileOptions build() {
        return new OutputFileOptions(file);
      }
    }
  }

  public static final class OutputFileResults {
    private final Uri savedUri;

    OutputFileResults(Uri savedUri) {
      this.savedUri = savedUri;
    }

    public Uri getSavedUri() {
      return savedUri;
    }
  }

  public static final class Builder {
    private int aspectRatio = AspectRatio.RATIO_4_3;

    /**
     * The capture mode is ignored in this stub, unlike CameraX, which keeps it to trade latency
     * against quality.
     */
    public Builder setCaptureMode(int captureMode) {
      return this;
    }

    public Builder setTargetAspectRatio(int aspectRatio) {
      this.aspectRatio = aspectRatio;
      return this;
    }

    /**
     * The rotation is ignored in this stub, unlike CameraX, which uses it to orient the saved
     * image.
     */
    public Builder setTargetRotation(int rotation) {
      return this;
    }

    public ImageCapture build() {
      return new ImageCapture(aspectRatio);
    }
  }
}
