package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDlet;

/**
 * Shows the GameView and runs the screens, one at a time, from the home screen.
 */
public final class GameMidlet extends MIDlet implements Runnable {
	private HomeScreen home;

	protected final void startApp() {
		if (home != null) {
			return;
		}
		home = new HomeScreen();
		BaseCanvas.current = home;
		BaseCanvas.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		BaseCanvas.canvas = new GameView();
		BaseCanvas.canvas.setFullScreenMode(true);
		Display.getDisplay(this).setCurrent(BaseCanvas.canvas);
		new Thread(this).start();
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
	}

	/**
	 * A screen's result runs next, and null goes back to the home screen; null from the home screen
	 * ends the MIDlet. The key that left a screen is consumed, so it does not act in the next.
	 */
	public final void run() {
		try {
			BaseCanvas next;
			while ((next = BaseCanvas.current.runLoop()) != null || BaseCanvas.current != home) {
				BaseCanvas.current = next == null ? home : next;
				BaseCanvas.processEvents();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyDestroyed();
	}
}
