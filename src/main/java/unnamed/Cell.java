package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * One picture of an animation, made of frames of several images. The resource holds an unsigned
 * byte part count, then per part the image key (readUTF), an unsigned byte frame and a short x and
 * y.
 */
public final class Cell {
  public String[] names;
  public SpriteImage[] images;
  private int[] frames;
  private int[] partX;
  private int[] partY;

  public static Cell load(String name) throws IOException {
    Cell cell = new Cell();
    DataInputStream in = ImageLoader.openStream(name);
    try {
      int parts = in.readUnsignedByte();
      cell.names = new String[parts];
      cell.frames = new int[parts];
      cell.partX = new int[parts];
      cell.partY = new int[parts];
      for (int i = 0; i < parts; i++) {
        cell.names[i] = in.readUTF();
        cell.frames[i] = in.readUnsignedByte();
        cell.partX[i] = in.readShort();
        cell.partY[i] = in.readShort();
      }
    } finally {
      in.close();
    }
    return cell;
  }

  /**
   * Parts whose image did not load are skipped.
   */
  public final void paint(Graphics g, int x, int y, int transform) {
    for (int i = 0; i < this.names.length; i++) {
      if (this.images[i] != null) {
        this.images[i].paintFrameWithTransform(g, this.frames[i], x + this.partX[i],
            y + this.partY[i], transform);
      }
    }
  }
}
