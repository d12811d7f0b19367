/*
 * Checks, on the emulator without the running MIDlet, how GameView turns keys and pointer presses
 * into pending keys, and how a resize moves a painted page.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class GameViewTest {

	/**
	 * Presses without releasing and returns the key code left pending for the screen.
	 */
	private static int pressed(int keyCode) {
		BaseCanvas.canvas.keyPressed(keyCode);
		return BaseCanvas.pendingAction;
	}

	@Test
	public void softKeysFromGameKeysKeyCodesAndLabelsReachTheScreenOnce() throws Exception {
		Host.device();
		GameView view = BaseCanvas.canvas;
		BaseCanvas.current = new HomeScreen();
		BaseCanvas.current.showChoice("left", "right");
		// The GAME_A and GAME_B keys and the raw codes 21 and 22 are all expected to arrive as the
		// soft-key codes -21 and -22.
		assertEquals(-21, pressed(view.getKeyCode(Canvas.GAME_A)));
		assertEquals(-22, pressed(view.getKeyCode(Canvas.GAME_B)));
		assertEquals(-21, pressed(21));
		assertEquals(-22, pressed(22));
		view.keyPressed(view.getKeyCode(Canvas.FIRE));
		assertEquals(Canvas.FIRE, BaseCanvas.pendingKey);
		BaseCanvas.processEvents();
		assertEquals(0, BaseCanvas.pendingKey);
		assertEquals(0, BaseCanvas.pendingAction);
		// With the origin at (0, 0), x 120 lies between the two labels, 5 on "left" and 235 on
		// "right".
		view.pointerPressed(120, 314);
		assertEquals(0, BaseCanvas.pendingAction);
		view.pointerPressed(5, 314);
		assertEquals(-21, BaseCanvas.pendingAction);
		view.pointerPressed(235, 314);
		assertEquals(-22, BaseCanvas.pendingAction);
	}

	@Test
	public void aResizedCanvasMovesTheWholeRecordsPage() throws Exception {
		Host.device();
		SettingsMenu records = new SettingsMenu(0, 1, 2, 3, 4, 5);
		BaseCanvas.current = records;
		records.showChoice(" ", "back");
		Image small = Image.createImage(240, 320);
		records.paintPage(small.getGraphics());
		// The test expects sizeChanged to centre the design area at (40, 40), from (320 - 240) / 2
		// and (400 - 320) / 2, so the large image matches the small one pixel for pixel at that
		// offset.
		BaseCanvas.canvas.sizeChanged(320, 400);
		Image large = Image.createImage(320, 400);
		Graphics g = large.getGraphics();
		// This is the colour BackgroundRenderer fills with.
		g.setColor(0x0b4d36);
		g.fillRect(0, 0, 320, 400);
		records.paintPage(g);
		// Restores the design size, because the origin is static and shared with later tests in
		// the JVM.
		BaseCanvas.canvas.sizeChanged(240, 320);
		int[] expected = new int[240 * 320];
		int[] moved = new int[240 * 320];
		small.getRGB(expected, 0, 240, 0, 0, 240, 320);
		large.getRGB(moved, 0, 240, 40, 40, 240, 320);
		assertArrayEquals(expected, moved);
	}
}
