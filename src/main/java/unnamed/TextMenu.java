package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Buttons labelled with characters from one label list.
 */
public final class TextMenu {
  private SpriteImage button;
  private String[] labels;
  private boolean centred;

  public static TextMenu create(SpriteImage button, String[] labels, boolean centred) {
    TextMenu menu = new TextMenu();
    menu.button = button;
    menu.labels = labels;
    menu.centred = centred;
    return menu;
  }

  /**
   * Draws button frame 0 at (x, y), then labels[codes[i]] in turn, advance pixels apart, in the
   * middle of the w x h box.
   */
  public final void draw(Graphics g, int[] codes, int x, int y, int w, int h, int advance) {
    this.button.paintFrame(g, 0, x, y);
    int left = this.centred ? x + (w - codes.length * advance) / 2 : x;
    int top = y + (h - BaseCanvas.getFontHeight(true)) / 2;
    BaseCanvas.setColor(g, 0xffffff);
    for (int i = 0; i < codes.length; i++) {
      BaseCanvas.drawText(g, this.labels[codes[i]], left + i * advance, top);
    }
  }
}
