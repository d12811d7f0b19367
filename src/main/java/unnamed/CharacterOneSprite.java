/*
 * Supplies one character's animation: load builds frame sets, images and cells from the key tables
 * in that order, because each loader needs the previous result. draw paints a cell from the first
 * cell row at the inherited cellIndex. lookupCell maps an animation state to one of six groups in
 * the cell table and returns the pair at the given column.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class CharacterOneSprite extends SpriteAnimation {
  private FrameSet[] frameSets;
  private SpriteImage[] images;
  private Cell[][] cells;
  /**
   * Only slot 0 holds a name, so one frame set and one image are loaded, and mapImages matches
   * cell names against these keys.
   */
  private String[] inpcKeys = {"inpc_1", null, null, null, null, null, null};
  private String[] tnpcKeys = {"tnpc_1", null, null, null, null, null, null};
  private String[][] waitingKeys = new String[][] {
      new String[] {"a1_waiting02", "a1_waiting00", "a1_waiting01"},
      new String[] { null },
      new String[] { null },
      new String[] { null },
      new String[] { null }
  };
  /**
   * Becomes frameData in load, with one row for each stateIndex from 0 to 5; the first column
   * repeats type id 7.
   */
  private int[][] frameDataTable = {
      {7, 0, 0, 0, 0, 0},
      {7, 0, 0, 0, 0, 0},
      {7, 0, 0, 0, 0, 0},
      {7, 0, 0, 0, 0, 0},
      {7, 0, 0, 0, 1, 0},
      {7, 0, 0, 0, 0, 0}
  };

  /**
   * Column 7, equal to the type id, is {-1, -1} in every group, so getCurrentName yields null
   * there; elsewhere the second value indexes the shared string table.
   */
  private final int[][][] cellTable = {
      {
          new int[] {18, 66}, new int[] {18, 67}, new int[] {18, 68},
          new int[] {18, 67}, new int[] {18, 68}, new int[] {18, 67},
          new int[] {18, 67}, new int[] {-1, -1}, new int[] {18, 68},
      }, {
          new int[] {18, 69}, new int[] {18, 71}, new int[] {18, 72},
          new int[] {19, 73}, new int[] {18, 70}, new int[] {18, 71},
          new int[] {18, 69}, new int[] {-1, -1}, new int[] {18, 70}
      }, {
          new int[] {18, 66}, new int[] {18, 74}, new int[] {18, 74},
          new int[] {18, 74}, new int[] {18, 74}, new int[] {18, 74},
          new int[] {18, 74}, new int[] {-1, -1}, new int[] {18, 74}
      }, {
          new int[] {20, 75}, new int[] {20, 75}, new int[] {20, 76},
          new int[] {20, 73}, new int[] {20, 75}, new int[] {20, 75},
          new int[] {20, 75}, new int[] {-1, -1}, new int[] {20, 75}
      }, {
          new int[] {18, 77}, new int[] {18, 77}, new int[] {18, 77},
          new int[] {18, 77}, new int[] {18, 77}, new int[] {18, 77},
          new int[] {18, 77}, new int[] {-1, -1}, new int[] {18, 77}
      }, {
          new int[] {19, -1}, new int[] {19, -1}, new int[] {19, -1},
          new int[] {19, -1}, new int[] {19, -1}, new int[] {19, -1},
          new int[] {19, -1}, new int[] {-1, -1}, new int[] {19, -1}
      }
  };

  public CharacterOneSprite(int stateIndex, String[] strings, ResourceSource source)
      throws Exception {
    super(7, "bg1", stateIndex, strings);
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
   * After this, draw fails on the null cells until load runs again.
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
    // Returns the table's own pair array, not a copy, so a caller writing into it changes later
    // lookups.
    return this.cellTable[group][index];
  }
}
