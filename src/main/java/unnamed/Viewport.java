package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * Where the 240x320 design area stands in the canvas, the soft-key labels drawn in its bottom
 * corners, and the texts that the pages show.
 */
public final class Viewport {
	public static int currentLayout;
	public static int originX;
	public static int originY;
	public static Viewport textSource;
	public static String[] messageTable;

	private String text;

	public final String readText() {
		return text;
	}

	public static void load(ResourceSource source) throws IOException {
		messageTable = ImageLoader.readLines("messages");
		source.step();
		textSource = new Viewport();
		textSource.text = ImageLoader.readText("intro");
		source.step();
	}

	/**
	 * Draws the soft-key labels of the current screen.
	 */
	public static void drawFrame(Graphics g) {
		BaseCanvas screen = BaseCanvas.current;
		BaseCanvas.setColor(g, 0xffffff);
		BaseCanvas.drawText(g, screen.leftLabel, originX + 2, labelTop());
		BaseCanvas.drawText(g, screen.rightLabel, rightLabelLeft(screen), labelTop());
	}

	/**
	 * The soft key whose label of the screen is under (x, y): -21 left, -22 right, 0 none.
	 */
	static int softKeyAt(BaseCanvas screen, int x, int y) {
		if (y < labelTop() || y >= originY + 320) {
			return 0;
		}
		if (x >= originX && x < originX + 2 + BaseCanvas.measureText(BaseCanvas.canvas, screen.leftLabel)) {
			return -21;
		}
		if (x >= rightLabelLeft(screen) && x < originX + 240) {
			return -22;
		}
		return 0;
	}

	private static int labelTop() {
		return originY + 318 - BaseCanvas.getFontHeight(true);
	}

	private static int rightLabelLeft(BaseCanvas screen) {
		return originX + 238 - BaseCanvas.measureText(BaseCanvas.canvas, screen.rightLabel);
	}
}
