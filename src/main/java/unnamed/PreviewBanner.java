package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows one image, loaded from one of the image keys of the given sprites, at the position set by
 * setPosition.
 */
public final class PreviewBanner {
  private SpriteAnimation[] sprites;
  private Image image;
  private int drawX;
  private int drawY;

  public PreviewBanner(SpriteAnimation[] animation) throws Exception {
    this.sprites = animation;
    this.image = PreviewBanner.buildImage(this.sprites);
  }

  public final void setPosition(int x, int y) {
    this.drawX = x;
    this.drawY = y;
  }

  private static Image buildImage(SpriteAnimation[] sprites) throws Exception {
    // sprites[0] is skipped: names[k] holds sprites[k + 1].imageKey.
    String[] names = new String[sprites.length - 1];
    String first;

    for (int itr = 1;; itr++) {
      if (itr >= sprites.length) {
        break;
      }
      names[itr - 1] = sprites[itr].imageKey;
    }

    // every name must equal the next one (the last wraps to the first)
    boolean match = true;
    for (int itr = 0; itr < names.length; match &= names[itr].equals(names[
        (itr + 1) % names.length]), itr++) {
    }

    // The first name is used when all names are equal. Otherwise the name comes from the index
    // given by BaseCanvas.random(0, 3).
    if (match) {
      first = names[0];
    } else {
      int randomIndex = BaseCanvas.random(0, 3);
      first = names[randomIndex];
    }

    return ImageLoader.loadImage(first);
  }

  public final void draw(Graphics format) {
    // Draws nothing when no image was built.
    if (this.image != null) {
      BaseCanvas.drawImage(format, this.image, this.drawX, this.drawY);
    }
  }

}
