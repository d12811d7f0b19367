/*
 * Provides a character's animation data and drawing: load fetches a frame set, an image and three
 * waiting cells through the SpriteAnimation loaders, and draw paints one of those cells at the
 * inherited cellIndex. lookupCell folds ten animation states into six cell-table groups so the
 * base class can find a name for the current frame.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class CharacterThreeSprite extends SpriteAnimation {
  private FrameSet[] frameSets;
  private SpriteImage[] images;
  private Cell[][] cells;
  /**
   * Keys must line up with tnpcKeys slot by slot, since loadImages pairs keys[i] with the frame
   * set at index i.
   */
  private final String[] inpcKeys = {"inpc_3", null, null};
  private final String[] tnpcKeys = {"tnpc_3", null, null};
  private final String[][] waitingKeys = {
      new String[] {"a3_waiting02", "a3_waiting00", "a3_waiting01"},
      new String[] { null },
      new String[] { null },
      new String[] { null } };

  /**
   * getFrameData returns the row at stateIndex; the first column repeats type id 5, and row 2 has
   * 1 in its last three columns.
   */
  private int[][] frameDataTable = {
      {5, 0, 0, 0, 0, 0},
      {5, 0, 0, 0, 0, 0},
      {5, 0, 0, 1, 1, 1},
      {5, 0, 0, 0, 1, 0},
      {5, 0, 0, 0, 1, 0},
      {5, 0, 0, 0, 0, 0}
  };

  /**
   * Column 5, matching the type id, is {-1, -1} in every group, and group 5 names nothing, so
   * getCurrentName returns null for either.
   */
  private final int[][][] cellTable = {
      new int[][] {
          new int[] {13, 36}, new int[] {13, 37}, new int[] {15, 38},
          new int[] {13, 36}, new int[] {13, 39}, new int[] {-1, -1},
          new int[] {13, 37}, new int[] {13, 39}, new int[] {15, 38},
      }, new int[][] {
          new int[] {13, 40}, new int[] {13, 41}, new int[] {13, 41},
          new int[] {13, 42}, new int[] {13, 40}, new int[] {-1, -1},
          new int[] {13, 41}, new int[] {13, 40}, new int[] {13, 30},
      }, new int[][] {
          new int[] {13, 42}, new int[] {13, 7}, new int[] {13, 42},
          new int[] {13, 43}, new int[] {13, 43}, new int[] {-1, -1},
          new int[] {13, 42}, new int[] {13, 43}, new int[] {13, 43},
      }, new int[][] {
          new int[] {14, 44}, new int[] {14, 44}, new int[] {14, 45},
          new int[] {14, 44}, new int[] {14, 44}, new int[] {-1, -1},
          new int[] {14, 45}, new int[] {14, 44}, new int[] {14, 44},
      }, new int[][] {
          new int[] {13, 46}, new int[] {13, 46}, new int[] {13, 46},
          new int[] {13, 46}, new int[] {13, 46}, new int[] {-1, -1},
          new int[] {13, 46}, new int[] {13, 46}, new int[] {13, 46},
      }, new int[][] {
          new int[] {13, -1}, new int[] {13, -1}, new int[] {13, -1},
          new int[] {13, -1}, new int[] {13, -1}, new int[] {-1, -1},
          new int[] {13, -1}, new int[] {13, -1}, new int[] {13, -1},
      }
  };

  public CharacterThreeSprite(int stateIndex, String[] strings, ResourceSource source)
      throws Exception {
    super(5, "bg1", stateIndex, strings);
    // Called here rather than in the base constructor, because this class's tables are filled only
    // once super has returned.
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

  /**
   * Drops the loaded data, so load must run again before draw.
   */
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
    // States 0, 2 and 4 share group 0, and states 1, 3 and 5 share group 1. An unlisted state
    // stays in group 0, so state 12 at column 2 returns {15, 38}.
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
