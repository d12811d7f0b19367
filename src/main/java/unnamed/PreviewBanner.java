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

  public PreviewBanner(SpriteAnimation[] sprites) throws Exception {
    this.sprites = sprites;
    this.image = PreviewBanner.buildImage(this.sprites);
  }

  public final void setPosition(int x, int y) {
    this.drawX = x;
    this.drawY = y;
  }

  private static Image buildImage(SpriteAnimation[] sprites) throws Exception {
    // sprites[0] is skipped: names[k] holds sprites[k + 1].imageKey.
    String[] names = new String[sprites.length - 1];
    String name;

    for (int i = 1; i < sprites.length; i++) {
      names[i - 1] = sprites[i].imageKey;
    }

    // every name must equal the next one (the last wraps to the first)
    boolean match = true;
    for (int i = 0; i < names.length; i++) {
      match &= names[i].equals(names[(i + 1) % names.length]);
    }

    // The first name is used when all names are equal. Otherwise the name comes from the index
    // given by BaseCanvas.random(0, 3).
    if (match) {
      name = names[0];
    } else {
      name = names[BaseCanvas.random(0, 3)];
    }

    return ImageLoader.loadImage(name);
  }

  public final void draw(Graphics g) {
    // Draws nothing when no image was built.
    if (this.image != null) {
      BaseCanvas.drawImage(g, this.image, this.drawX, this.drawY);
    }
  }

}
