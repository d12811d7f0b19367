/*
 * Fills the whole canvas in one fixed colour, under whatever the page paints next.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The background behind every page.
 */
public final class BackgroundRenderer {

  public static void draw(Graphics g) {
    BaseCanvas.setColor(g, 0x0b4d36);
    g.fillRect(0, 0, BaseCanvas.getWidth(), BaseCanvas.getHeight());
  }
}
