/*
 * Loads and draws one character's animation cells and maps animation states to the rows of a fixed
 * cell table. load chains three loaders: frame sets from tnpcKeys, then images from inpcKeys over
 * those frame sets, then cells whose names resolve to those images. draw paints from the resulting
 * cells. lookupCell serves SpriteAnimation.getCurrentName, which reads the second value of the
 * returned pair.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class CharacterElevenSprite extends SpriteAnimation {
  private FrameSet[] frameSets;
  private SpriteImage[] images;
  private Cell[][] cells;
  /**
   * currentState is private and nothing here changes it, so draw always reads frameMap[0] and
   * paints from cell row 0.
   */
  private int[] frameMap = {0};
  private int currentState = 0;
  /**
   * Names sit in slots 0 and 12, the same slots as in tnpcKeys, because loadImages tries a slot
   * only when the frame set at that index loaded.
   */
  private final String[] inpcKeys = {
      "inpc_11", null, null, null,
      null, null, null, null,
      null, null, null, null, "ipa"
  };
  private final String[] tnpcKeys = {
      "tnpc_11", null, null, null,
      null, null, null, null,
      null, null, null, null, "tpa"
  };
  /**
   * Only row 0 names cells, so draw needs cellIndex from 0 to 2; each other row becomes a single
   * null cell.
   */
  private final String[][] waitingKeys = {
      {"a11_waiting02", "a11_waiting00", "a11_waiting01"}, {null},
      {null}, {null}, {null}, {null},
      {null}, {null}, {null}, {null},
      {null}, {null}, {null}, {null},
      {null}, {null}, {null}, {null}
  };

  private int[][] frameDataTable = new int[][] {
      {8, 0, 0, 0, 0, 0},
      {8, 0, 0, 0, 0, 0},
      {8, 0, 0, 0, 0, 0},
      {8, 0, 0, 0, 0, 0},
      {8, 0, 0, 0, 0, 0},
      {8, 0, 0, 0, 0, 0},
  };

  /**
   * Column 8, matching type id 8, is {-1, -1} in every group, and every name in group 5 is -1, so
   * getCurrentName returns null for those.
   */
  private final int[][][] cellTable = new int[][][] {
      {
          new int[] {21, 78}, new int[] {21, 80},
          new int[] {21, 80}, new int[] {21, 80},
          new int[] {21, 81}, new int[] {21, 81},
          new int[] {21, 79}, new int[] {21, 80},
          new int[] {-1, -1}
      }, {
          new int[] {21, 82}, new int[] {22, 84},
          new int[] {22, 84}, new int[] {22, 84},
          new int[] {22, 84}, new int[] {22, 84},
          new int[] {22, 83}, new int[] {22, 84},
          new int[] {-1, -1},
      }, {
          new int[] {21, 87}, new int[] {21, 87},
          new int[] {21, 87}, new int[] {21, 87},
          new int[] {21, 87}, new int[] {21, 87},
          new int[] {21, 87}, new int[] {21, 87},
          new int[] {-1, -1}
      }, {
          new int[] {22, 88}, new int[] {22, 90},
          new int[] {22, 90}, new int[] {22, 89},
          new int[] {22, 89}, new int[] {22, 90},
          new int[] {22, 89}, new int[] {22, 89},
          new int[] {-1, -1}
      }, {
          new int[] {21, 91}, new int[] {21, 91},
          new int[] {21, 91}, new int[] {21, 91},
          new int[] {21, 91}, new int[] {21, 91},
          new int[] {21, 91}, new int[] {21, 91},
          new int[] {-1, -1}
      }, {
          new int[] {22, -1}, new int[] {22, -1},
          new int[] {22, -1}, new int[] {22, -1},
          new int[] {22, -1}, new int[] {22, -1},
          new int[] {22, -1}, new int[] {22, -1},
          new int[] {-1, -1}
      }
  };

  public CharacterElevenSprite(int stateIndex, String[] strings, ResourceSource source)
      throws Exception {
    super(8, "bg1", stateIndex, strings);
    // Field initializers run only after super returns, so the key tables exist from here on; a
    // load failure leaves the constructor as an exception.
    this.load(source);
  }

  public final void load(ResourceSource source) throws Exception {
    this.reset();
    this.frameData = this.frameDataTable;

    this.frameSets = loadFrames(this.tnpcKeys, source);
    this.images = loadImages(this.inpcKeys, this.frameSets, source);
    this.cells = loadCells(
        this.waitingKeys, this.images, this.inpcKeys, source);
  }

  public final void unload() throws Exception {
    this.cells = null;
    this.images = null;
    this.frameSets = null;
  }

  public final void draw(Graphics g) {
    this.cells[this.frameMap[this.currentState]][this.cellIndex]
        .paint(g, 0, 0, 0);
  }

  public final void resetCounters() {
    this.frameCounter = 0;
    this.frameLimit = 0;
  }

  public final int[] lookupCell(int state, int index) {
    int group = 0;
    // Example: state 5 picks group 1, while any state outside 0 to 9, such as the -1 from
    // resetIndices, keeps group 0.
    switch (state) {
    case 0:
    case 2:
    case 4:
      group = 0;
      break;
    case 1:
    case 3:
    case 5:
      group = 1;
      break;
    case 6:
      group = 2;
      break;
    case 7:
      group = 3;
      break;
    case 8:
      group = 4;
      break;
    case 9:
      group = 5;
      break;
    }
    return this.cellTable[group][index];
  }
}
