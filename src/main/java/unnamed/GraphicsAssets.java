package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The shared sprites and the text table.
 */
public final class GraphicsAssets {
  public static SpriteImage[] sprites = new SpriteImage[21];
  public static String[] textTable;

  // Frame tables, one row {width, height, x, y} a frame. Frames 0 to 2 of the title sheet are
  // titles and frame 3 the line below them.
  private static final short[][] TITLE_FRAMES = {
      {96, 20, 0, 0}, {96, 20, 0, 20}, {96, 20, 0, 40}, {96, 16, 0, 60}};
  private static final short[][] BUTTON_FRAMES = {{96, 24, 0, 0}};
  // Only frames 7 and 8 (the caps of the scroll track) and 9 (its thumb) are drawn.
  private static final short[][] SCROLL_FRAMES = {
      {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0},
      {0, 0, 0, 0}, {18, 12, 0, 0}, {18, 12, 0, 12}, {6, 24, 0, 24}};

  public static void load(ResourceSource source) throws IOException {
    sprites[17] = SpriteImage.loadFromTable("title", TITLE_FRAMES, source);
    sprites[18] = SpriteImage.loadFromTable("button", BUTTON_FRAMES, source);
    sprites[20] = SpriteImage.loadFromTable("scroll", SCROLL_FRAMES, source);
    textTable = ImageLoader.readLines("texts");
    source.step();
  }

  /**
   * Draws the value in decimal with its top-left at (x, y), in the given Font style.
   */
  public static void drawValue(Graphics g, int value, int x, int y, int style) {
    Font font = g.getFont();
    g.setFont(Font.getFont(font.getFace(), style, font.getSize()));
    BaseCanvas.drawText(g, String.valueOf(value), x, y);
    g.setFont(font);
  }
}
