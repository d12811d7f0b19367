/*
 * Drives the whole MIDlet in a headless emulator. From the home screen it opens every entry in
 * turn with FIRE, and leaves each one once with FIRE and once with GAME_B. Finally it presses
 * GAME_B on the home screen and checks that the MIDlet ends.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class GameMidletTest {

	/**
	 * Polls every 50 ms, up to 200 times, until the current screen has the type and no loading
	 * overlay, since HomeScreen clears its overlay only after loading.
	 */
	private static BaseCanvas awaitScreen(Class<?> type) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			BaseCanvas screen = BaseCanvas.current;
			if (type.isInstance(screen) && screen.overlay == null) {
				return screen;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName() + " but " + BaseCanvas.current);
	}

	/**
	 * Waits 400 ms after the release so the screen's loop, which sleeps 100 ms a turn, sees the
	 * key before the next press.
	 */
	private static void press(int gameAction) throws InterruptedException {
		int keyCode = BaseCanvas.canvas.getKeyCode(gameAction);
		BaseCanvas.canvas.keyPressed(keyCode);
		BaseCanvas.canvas.keyReleased(keyCode);
		Thread.sleep(400);
	}

	@Test
	public void everyEntryOpensFromHomeAndLeavesOnFireAndBack() throws Exception {
		Host.start("unnamed.GameMidlet");
		BaseCanvas home = awaitScreen(HomeScreen.class);
		assertNull(home.overlay);
		// These follow the home-screen entry order: the records entry, then the five text pages.
		Class<?>[] entries = { SettingsMenu.class, TextPageScreen.class, TextPageScreen.class,
				TextPageScreen.class, TextPageScreen.class, TextPageScreen.class };
		for (int i = 0; i < entries.length; i++) {
			for (int leave : new int[] { Canvas.FIRE, Canvas.GAME_B }) {
				press(Canvas.FIRE);
				BaseCanvas screen = awaitScreen(entries[i]);
				// The FIRE that opened the screen does not also leave it.
				Thread.sleep(400);
				assertSame(screen, BaseCanvas.current);
				press(leave);
				assertSame(home, awaitScreen(HomeScreen.class));
			}
			// After the last entry, DOWN wraps the selection back to 0.
			press(Canvas.DOWN);
		}
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof GameMidlet);
		// GAME_B is the home screen's back key, and its null result ends the run loop and the
		// MIDlet.
		press(Canvas.GAME_B);
		Thread.sleep(500);
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof GameMidlet);
	}
}
