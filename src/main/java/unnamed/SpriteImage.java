/*
 * Describes sprite frames as rectangles cut from one Image, stored as parallel x, y, width and
 * height arrays indexed by frame number. Frames come either from a binary description stream,
 * whose values are multiplied by a cell size, or from a table of short rows. Both builders report
 * one step to an optional `ResourceSource`. Painting draws a frame's region at a screen point,
 * using the `transform` field when it is non-zero.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SpriteImage {

	public int[] srcX;
	public int[] srcY;
	public int[] srcWidth;
	public int[] srcHeight;
	public Image image;

	public int transform = 0;

	public int getFrameWidth(int frameIndex) {
		return getFrameWidth(frameIndex, 0);
	}

	// transforms 4..7 rotate by 90 degrees, swapping width and height
	public final int getFrameWidth(int frameIndex, int trans) {
		int[] sizes;
		switch (trans) {
			case 4:
			case 5:
			case 6:
			case 7:
				sizes = srcHeight;
				break;
			default:
				sizes = srcWidth;
				break;
		}
		// A frame index outside the loaded count throws `ArrayIndexOutOfBoundsException`.
		return sizes[frameIndex];
	}

	public int getFrameHeight(int frameIndex) {
		return getFrameHeight(frameIndex, 0);
	}

	public final int getFrameHeight(int frameIndex, int trans) {
		int[] sizes;
		switch (trans) {
			case 4:
			case 5:
			case 6:
			case 7:
				sizes = srcWidth;
				break;
			default:
				sizes = srcHeight;
				break;
		}
		return sizes[frameIndex];
	}

	public void paintFrame(Graphics gfx, int frameIndex, int screenX, int screenY) {
		if (transform != 0) {
			paintFrameWithTransform(gfx, frameIndex, screenX, screenY, transform);
		} else {
			gfx.drawRegion(image, srcX[frameIndex], srcY[frameIndex], srcWidth[frameIndex],
					srcHeight[frameIndex], 0, screenX, screenY, Graphics.TOP | Graphics.LEFT);
		}
	}

	public void paintFrameWithTransform(Graphics gfx, int frameIndex, int screenX, int screenY, int trans) {
		gfx.drawRegion(image, srcX[frameIndex], srcY[frameIndex], srcWidth[frameIndex],
				srcHeight[frameIndex], trans, screenX, screenY, Graphics.TOP | Graphics.LEFT);
	}

	public static SpriteImage load(FrameSet frameSet, String spriteName, ResourceSource resSrc)
			throws IOException {
		SpriteImage spriteImage = new SpriteImage();
		DataInputStream dataInputStream = ImageLoader
				.openStream(spriteName);
		// The Image reference comes from `frameSet`, so sprites built from the same frame set draw
		// from the same Image. `spriteName` only names the description stream.
		spriteImage.image = frameSet.image;
		try {
			// The header is four unsigned bytes: cell width, cell height, one ignored byte, then a
			// frame count of 0 to 255.
			int frameW = dataInputStream.readUnsignedByte();
			int frameH = dataInputStream.readUnsignedByte();
			dataInputStream.readUnsignedByte();
			int numFrames = dataInputStream.readUnsignedByte();
			spriteImage.srcX = new int[numFrames];
			spriteImage.srcY = new int[numFrames];
			spriteImage.srcWidth = new int[numFrames];
			spriteImage.srcHeight = new int[numFrames];
			for (int i = 0; i < numFrames; i++) {
				// Each frame record is four bytes in cell units, followed by a skipped short. With
				// a cell width of 16, the bytes 2, 0, 1, 1 give x 32, y 0, width 16 and a height
				// of one cell.
				spriteImage.srcX[i] = dataInputStream.readUnsignedByte() * frameW;
				spriteImage.srcY[i] = dataInputStream.readUnsignedByte() * frameH;
				spriteImage.srcWidth[i] = dataInputStream.readUnsignedByte() * frameW;
				spriteImage.srcHeight[i] = dataInputStream.readUnsignedByte() * frameH;
				dataInputStream.readShort();
			}
		} finally {
			dataInputStream.close();
		}
		// This point is reached only after every record was read and the stream closed; a failed
		// read throws past the step.
		if (resSrc != null) {
			resSrc.step();
		}
		return spriteImage;
	}

	public static SpriteImage loadFromTable(String imageName, short[][] table, ResourceSource source)
			throws IOException {
		SpriteImage sprite = new SpriteImage();
		sprite.image = ImageLoader.loadImage(imageName);
		return initFromTable(sprite, table, source);
	}

	// table rows are {width, height, x, y}
	public static SpriteImage initFromTable(SpriteImage sprite, short[][] table, ResourceSource source)
			throws IOException {
		sprite.srcX = new int[table.length];
		sprite.srcY = new int[table.length];
		sprite.srcWidth = new int[table.length];
		sprite.srcHeight = new int[table.length];
		// Values are copied as given, with no cell scaling, and an empty table gives a sprite with
		// zero frames.
		for (int i = 0; i < table.length; i++) {
			sprite.srcX[i] = table[i][2];
			sprite.srcY[i] = table[i][3];
			sprite.srcWidth[i] = table[i][0];
			sprite.srcHeight[i] = table[i][1];
		}
		if (source != null) {
			source.step();
		}
		return sprite;
	}
}
