package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Settings screen: draws five button rows, each with a numeric option value beside it, then
 * runLoop blocks until a back or cancel input arrives.
 */
public final class SettingsMenu extends BaseCanvas {
  private String[] labels;
  private int[][] buttonCodes;
  private int titleFrame;
  private int[] optionValues;
  private int selection;
  private int cancelCode;
  private TextMenu menu;

  public SettingsMenu(int titleFrame, int value1, int value2, int value3, int value4, int value5)
      throws Exception {
    this.titleFrame = titleFrame;
    this.optionValues = new int[] {value1, value2, value3, value4, value5};
    this.labels = new String[] {
        "\u4e0b", "\u4e3b", "\u4f5c", "\u52d5", "\u53f0", "\u555f", "\u55ae",
        "\u56de", "\u591a", "\u59cb", "\u5b9a", "\u5c0d", "\u6232", "\u6392",
        "\u6478", "\u64cd", "\u653e", "\u6578", "\u660e", "\u66f4", "\u699c",
        "\u69cd", "\u6a02", "\u6cd5", "\u724c", "\u73a9", "\u756b", "\u7e7c",
        "\u7e8c", "\u80e1", "\u81ea", "\u838a", "\u884c", "\u885d", "\u8a2d",
        "\u8a71", "\u8aaa", "\u8f09", "\u8fd4", "\u9023", "\u904a", "\u9078",
        "\u9589", "\u958b", "\u95dc", "\u96e2", "\u97f3", "\u6700", "\u9ad8"};

    // Each row lists indices into labels that menu.draw renders as one button. Row i and
    // optionValues[i] share the y offset 54 + 30 * i.
    this.buttonCodes = new int[][] {
        new int[] {29, 24, 17},
        new int[] {30, 14, 17},
        new int[] {16, 21, 17},
        new int[] {39, 31, 17},
        new int[] {47, 48, 4, 17}
    };

    this.menu = TextMenu.create(GraphicsAssets.sprites[18], this.labels, true);
  }

  public final void paintPage(Graphics g) {
    BackgroundRenderer.draw(g);
    GraphicsAssets.sprites[17].paintFrame(g, this.titleFrame, Viewport.originX + 72,
        Viewport.originY + 12);
    GraphicsAssets.sprites[17].paintFrame(g, 3, Viewport.originX + 72, Viewport.originY + 36);
    for (int i = 0; i < this.buttonCodes.length; i++) {
      this.menu.draw(
          g,
          this.buttonCodes[i],
          Viewport.originX + 36,
          Viewport.originY + 54 + 30 * i,
          96, 24, 12);
    }

    for (int i = 0; i < this.optionValues.length; i++) {
      // Values 0 to 2 use style 4. Values 3 and 4 use style 5 and sit 12 pixels further right, so
      // row 3 is drawn at (162, 144) from the viewport origin.
      int style = Font.STYLE_UNDERLINED;
      int separation = 0;
      if (i > 2) {
        style++;
        separation = 12;
      }
      GraphicsAssets.drawValue(g, this.optionValues[i], Viewport.originX + 150 + separation,
          Viewport.originY + 54 + 30 * i, style);
    }
    Viewport.drawFrame(g);
  }

  public final BaseCanvas runLoop() throws Exception {
    this.selection = super.showChoice(" ", "\u8fd4\u56de");
    // Cancel is whichever of -21 and -22 showChoice did not return. A selection of -22 makes -21 the
    // cancel code.
    this.cancelCode = this.selection == -22 ? -21 : -22;
    while (true) {
      BaseCanvas.sleep(200L);

      // Checked every 200 ms. The loop leaves on FIRE or the cancel code, and runLoop then
      // always returns null.
      if ((BaseCanvas.pendingKey == Canvas.FIRE) || (BaseCanvas.pendingAction == this.cancelCode)) {
        break;
      }

      BaseCanvas.processEvents();
    }
    return null;
  }
}
