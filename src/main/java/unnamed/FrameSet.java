package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * The image that a SpriteImage cuts its frames from.
 */
public final class FrameSet {
  public Image image;

  public static FrameSet load(String key, ResourceSource source) throws IOException {
    FrameSet frameSet = new FrameSet();
    frameSet.image = ImageLoader.loadImage(key);
    if (source != null) {
      source.step();
    }
    return frameSet;
  }
}
