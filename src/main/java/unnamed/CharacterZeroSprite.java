/*
 * Holds and draws the animation of one character. load reads one frame set and one image from the
 * tnpc and inpc keys, then three waiting cells linked to that image by name, and draw paints the
 * cell at the inherited cellIndex from the first row. lookupCell turns an animation state and a
 * column into a pair from a six-group table.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class CharacterZeroSprite extends SpriteAnimation {
  private FrameSet[] frameSets;
  private SpriteImage[] images;
  private Cell[][] cells;
  private String[] inpcKeys = {"inpc_0", null, null};
  private String[] tnpcKeys = {"tnpc_0", null, null};
  /**
   * Row 0 gives three cells, at cellIndex 0 to 2; each of the two {null} rows loads as a single
   * null cell.
   */
  private String[][] waitingKeys = {
      new String[] { "a0_waiting02", "a0_waiting", "a0_waiting01" },
      new String[] { null },
      new String[] { null } };

  /**
   * There are six rows, so stateIndex must be 0 to 5; the first column repeats type id 6, and only
   * row 3 sets a 1.
   */
  private int[][] frameDataTable = {
      {6, 0, 0, 0, 0, 0},
      {6, 0, 0, 0, 0, 0},
      {6, 0, 0, 0, 0, 0},
      {6, 0, 0, 0, 1, 0},
      {6, 0, 0, 0, 0, 0},
      {6, 0, 0, 0, 0, 0}
  };

  /**
   * Column 6, matching the type id, is {-1, -1} in every group, and group 5 has -1 as every name;
   * state 7 at column 7 gives {16, 61}.
   */
  private final int[][][] cellTable = {
      {
          new int[] {16, 47}, new int[] {16, 47}, new int[] {16, 47},
          new int[] {16, 47}, new int[] {16, 47}, new int[] {16, 47},
          new int[] {-1, -1}, new int[] {16, 47}, new int[] {16, 47},
      }, {
          new int[] {17, 49}, new int[] {17, 54}, new int[] {17, 53},
          new int[] {17, 53}, new int[] {17, 52}, new int[] {17, 52},
          new int[] {-1, -1}, new int[] {17, 51}, new int[] {17, 50},
      }, {
          new int[] {16, 55}, new int[] {16, 58}, new int[] {16, 58},
          new int[] {16, 57}, new int[] {16, 57}, new int[] {16, 58},
          new int[] {-1, -1}, new int[] {16, 57}, new int[] {16, 56},
      }, {
          new int[] {17, 59}, new int[] {17, 63}, new int[] {17, 62},
          new int[] {17, 64}, new int[] {17, 60}, new int[] {17, 62},
          new int[] {-1, -1}, new int[] {16, 61}, new int[] {17, 60},
      }, {
          new int[] {16, 65}, new int[] {16, 65}, new int[] {16, 65},
          new int[] {16, 65}, new int[] {16, 65}, new int[] {16, 65},
          new int[] {-1, -1}, new int[] {16, 65}, new int[] {16, 65}
      }, {new int[] {17, -1}, new int[] {17, -1}, new int[] {17, -1},
          new int[] {17, -1}, new int[] {17, -1}, new int[] {17, -1},
          new int[] {-1, -1}, new int[] {17, -1}, new int[] {17, -1}, }
  };

  public CharacterZeroSprite(int stateIndex, String[] strings, ResourceSource source)
      throws Exception {
    super(6, "bg1", stateIndex, strings);
    this.load(source);
  }

  public final void load(ResourceSource source) throws Exception {
    // Clears the counters so advanceFrame starts again from counter 0 with a limit of 0.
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
    this.cells[0][this.cellIndex].paint(g, 0, 0, 0);
  }

  public final void resetCounters() {
    this.frameCounter = 0;
    this.frameLimit = 0;
  }

  public final int[] lookupCell(int state, int index) {
    int group = 0;
    // Example: state 8 picks group 4, where every pair except column 6 is {16, 65}.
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
