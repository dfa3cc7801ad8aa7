// Stand-in for CameraX, which no registry here serves (a device, plain):
// a frame handed to an analyzer (none is ever made: the stand-in camera sends no frames).
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy {
  Image getImage();

  ImageInfo getImageInfo();

  void close();
}
