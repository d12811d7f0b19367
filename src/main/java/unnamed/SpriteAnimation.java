/*
 * Base for character sprites. It loads frame sets, images and named cells with up to three
 * attempts per item, keeps the per-state frame data and a frame counter, and resolves the current
 * frame's name through the subclass's lookupCell and a string table shared by all instances.
 * Subclasses call the three static loaders in order from load, since images need frame sets and
 * cells need images. getFrameData works only once load has installed frameData.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public abstract class SpriteAnimation {
  public int typeId;
  public int frameIndex;
  public int groupIndex;
  public int cellIndex;
  public String imageKey;
  public int[][] frameData;
  private int stateIndex;
  /**
   * Set by the first constructor that finds it null and shared afterwards; the strings argument of
   * every later constructor is ignored.
   */
  public static String[] stringTable;
  public int frameCounter;
  public int frameLimit;

  public SpriteAnimation(int typeId, String imageKey, int stateIndex, String[] strings)
      throws Exception {
    this.typeId = typeId;
    this.imageKey = imageKey;
    this.stateIndex = stateIndex;
    if (SpriteAnimation.stringTable == null) {
      SpriteAnimation.stringTable = strings;
    }
    // getCurrentName needs frameIndex set to a valid column first, since the -1 left here would
    // index outside the cell table.
    this.resetIndices();
  }

  public final static FrameSet[] loadFrames(
      String[] keys, ResourceSource source) throws IOException {
    // A null key leaves a null slot, and a key whose three attempts all fail also stays null
    // without any error.
    FrameSet[] frameSets = new FrameSet[keys.length];

    for (int i = 0; i < frameSets.length; i++) {
      if (keys[i] != null) {
        // three attempts per key; a failed attempt keeps the earlier result
        for (int j = 0; j < 3; j++) {
          try {
            frameSets[i] = FrameSet.load(keys[i], source);
          } catch (Exception ignore) {
          }
        }
      }
    }

    return frameSets;
  }

  /**
   * A slot is tried only where frames[i] is non-null, so frames must be at least as long as keys.
   * When one key fails three times, an IOException naming it reaches the caller.
   */
  public final static SpriteImage[] loadImages(
      String[] keys, FrameSet[] frames, ResourceSource source) throws Exception {
    SpriteImage[] images = new SpriteImage[keys.length];
    try {
      for (int i = 0; i < images.length; i++) {
        if (frames[i] != null) {
          for (int j = 0; j < 3; j++) {
            try {
              images[i] = SpriteImage.load(frames[i], keys[i], source);
            } catch (Exception ignore) {
            }
            // Checked only after the third attempt, so one success in any attempt avoids the
            // error.
            if ((j == 2) && (images[i] == null)) {
              throw new IOException("fail key name is " + keys[i]);
            }
          }
        }
      }
    } catch (RuntimeException ignore) {
    }
    return images;
  }

  /**
   * Each row of cells is as long as its row of names, and null names leave null cells. A cell
   * whose three attempts fail ends loading with an IOException naming it. Any other exception
   * ends loading, and the partial result is returned.
   */
  public final static Cell[][] loadCells(
      String[][] cellKeys, SpriteImage[] images, String[] keys,
      ResourceSource source) throws Exception {
    Cell[][] cells = new Cell[cellKeys.length][];
    try {
      for (int i = 0; i < cellKeys.length; i++) {
        cells[i] = new Cell[cellKeys[i].length];
        for (int j = 0; j < cellKeys[i].length; j++) {
          if (cellKeys[i][j] != null) {
            for (int k = 0; k < 3; k++) {
              try {
                cells[i][j] = Cell.load(cellKeys[i][j]);
                cells[i][j].images =
                    mapImages(cells[i][j].names, images, keys);
              } catch (Exception ignore) {
              }
              if (k == 2) {
                if (cells[i][j] == null) {
                  throw new IOException(
                      "fail key name is " + cellKeys[i][j]);
                }
              }
            }
          }
        }
      }
    } catch (RuntimeException ignore) {
    }

    return cells;
  }

  public final static SpriteImage[] mapImages(
      String[] names, SpriteImage[] images, String[] keys) {
    SpriteImage[] results = new SpriteImage[names.length];
    for (int i = 0; i < names.length; i++) {
      if (names[i] != null) {
        // The whole key list is scanned, so with duplicate keys the last match wins; a name with
        // no matching key leaves a null image.
        for (int j = 0; j < keys.length; j++) {
          if ((keys[j] != null) && (names[i].equals(keys[j]))) {
            results[i] = images[j];
          }
        }
      }
    }
    return results;
  }

  public final void resetIndices() {
    this.groupIndex = -1;
    this.frameIndex = -1;
  }

  public final int[] getFrameData() {
    return this.frameData[this.stateIndex];
  }

  public final String getCurrentName() {
    int index;
    // Index -1 in the pair means the frame has no name, so null is returned instead of a
    // string-table lookup.
    if ((index = this.lookupCell(this.groupIndex, this.frameIndex)[1]) == -1) {
      return null;
    }
    return lookupString(index);
  }

  public abstract int[] lookupCell(int group, int index);

  public static String lookupString(int index) {
    return SpriteAnimation.stringTable[index];
  }

  public boolean advanceFrame() {
    // Example with limit 3: counters 0 and 1 advance and return true, and at 2 it returns false; a
    // counter past the limit, say 5, is pulled back to 2. A limit of 0 returns false without
    // clamping.
    if (this.frameCounter < this.frameLimit - 1) {
      this.frameCounter++;
      return true;
    } else {
      if ((this.frameLimit != 0) && (this.frameCounter >= this.frameLimit)) {
        this.frameCounter = this.frameLimit - 1;
      }
      return false;
    }
  }

  public void reset() {
    this.frameLimit = 0;
    this.frameCounter = 0;
  }

  public abstract void resetCounters();

  public abstract void draw(Graphics g);

  public abstract void load(ResourceSource source) throws Exception;

  public abstract void unload() throws Exception;
}
