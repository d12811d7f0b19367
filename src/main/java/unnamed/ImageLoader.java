/*
 * Reads resources from the jar root. It opens raw streams, failing with an IOException when a name
 * is absent, loads images from the name plus ".png", and reads UTF-8 text either whole or split
 * into lines. readText reads through openStream, and readLines builds on readText.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Reads the resources shipped in the jar.
 */
public final class ImageLoader {

  public static DataInputStream openStream(String name) throws IOException {
    // The leading slash makes the name absolute, from the jar root rather than this class's
    // package.
    InputStream in = ImageLoader.class.getResourceAsStream("/" + name);
    if (in == null) {
      throw new IOException("missing resource " + name);
    }
    return new DataInputStream(in);
  }

  public static Image loadImage(String name) throws IOException {
    return Image.createImage("/" + name + ".png");
  }

  /**
   * The whole resource as UTF-8 text.
   */
  public static String readText(String name) throws IOException {
    DataInputStream in = ImageLoader.openStream(name);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      byte[] buffer = new byte[1024];
      // read returns -1 at the end of the stream, which ends the copy.
      for (int n; (n = in.read(buffer)) > 0;) {
        out.write(buffer, 0, n);
      }
    } finally {
      in.close();
    }
    return new String(out.toByteArray(), "UTF-8");
  }

  /**
   * One entry a line of the UTF-8 resource. A final line break adds no empty entry.
   */
  public static String[] readLines(String name) throws IOException {
    String text = ImageLoader.readText(name);
    Vector lines = new Vector();
    int start = 0;
    // Each '\n' closes a line. With "a\nb\n" the loop adds "a" and "b" and leaves start at 4, the
    // text length.
    for (int end; (end = text.indexOf('\n', start)) != -1; start = end + 1) {
      lines.addElement(text.substring(start, end));
    }
    // Text after the last '\n' is the final line, and an empty resource gives an empty array.
    if (start < text.length()) {
      lines.addElement(text.substring(start));
    }
    String[] result = new String[lines.size()];
    lines.copyInto(result);
    return result;
  }
}
