package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One screen of the game. GameView paints the current screen and hands it each key. A press stays
 * in pendingKey (its game action) and pendingAction (its key code, -21 and -22 for the soft keys)
 * until processEvents consumes it.
 */
public abstract class BaseCanvas {
	public static BaseCanvas current;
	public static GameView canvas;
	public static Font font;
	public static int pendingKey;
	public static int pendingAction;

	private static final Random generator = new Random();

	// A clearColor of -1 makes GameView skip the fill before painting.
	public int clearColor;
	public ResourceSource overlay;
	// The soft-key labels set by showChoice, drawn by Viewport.drawFrame.
	public String leftLabel;
	public String rightLabel;

	public abstract void paintPage(Graphics g);

	/**
	 * Runs the screen until it is left. The result is the screen to run next, and null goes back.
	 */
	public abstract BaseCanvas runLoop() throws Exception;

	public static int getWidth() {
		return canvas.getWidth();
	}

	public static int getHeight() {
		return canvas.getHeight();
	}

	public static GameView getCanvas() {
		return canvas;
	}

	// Every caller measures in the shared font, whatever view it names.
	public static int measureText(GameView view, String s) {
		return font.stringWidth(s);
	}

	// Every caller asks for the full line height.
	public static int getFontHeight(boolean full) {
		return font.getHeight();
	}

	public static void drawText(Graphics g, String s, int x, int y) {
		g.drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public static void setColor(Graphics g, int rgb) {
		g.setColor(rgb);
	}

	public static void drawImage(Graphics g, Image img, int x, int y) {
		g.drawImage(img, x, y, Graphics.TOP | Graphics.LEFT);
	}

	// min is included and max is not.
	public static int random(int min, int max) {
		return min + generator.nextInt(max - min);
	}

	public static void sleep(long ms) throws InterruptedException {
		Thread.sleep(ms);
	}

	/**
	 * Consumes the pending key, so each press acts once, and repaints.
	 */
	public static void processEvents() {
		pendingKey = 0;
		pendingAction = 0;
		canvas.repaint();
	}

	/**
	 * Centres the 240x320 design area in a canvas of the given size.
	 */
	public static void resize(int w, int h) {
		Viewport.originX = (w - 240) / 2;
		Viewport.originY = (h - 320) / 2;
		canvas.repaint();
	}

	/**
	 * Sets the soft-key labels and returns the key code under the left one.
	 */
	public final int showChoice(String left, String right) {
		leftLabel = left;
		rightLabel = right;
		canvas.repaint();
		return -21;
	}

	public final void onKeyPressed(int keyCode, int gameAction) {
		pendingAction = keyCode;
		pendingKey = gameAction;
	}

	public final void onKeyReleased() {
		// A press stays pending until processEvents consumes it, so a release changes nothing.
	}

	/**
	 * A press on a drawn soft-key label acts as that soft key.
	 */
	public final void onPointerPressed(int x, int y) {
		int keyCode = Viewport.softKeyAt(this, x, y);
		if (keyCode != 0) {
			onKeyPressed(keyCode, 0);
		}
	}
}
