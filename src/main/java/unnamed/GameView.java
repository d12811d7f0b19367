/*
 * Connects the platform canvas to whatever screen `BaseCanvas.current` holds. Painting clears the
 * screen, then draws that screen's overlay and page. Key, pointer and resize events are passed on
 * to that screen or to `BaseCanvas`, and key presses and releases are also recorded as game-action
 * bit masks.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public final class GameView extends GameCanvas {

	/**
	 * Holds one bit per game action, set as 1 << action and never cleared in this class; FIRE (8)
	 * sets bit value 256.
	 */
	public int pressedActions;
	public int releasedActions;

	public final void paint(Graphics g) {
		// Any exception ends painting silently, so a frame that fails is left partly drawn.
		try {
			int color = BaseCanvas.current.clearColor;
			if (color != -1) {
				// The clip and the fill reach 2 pixels past every edge of the canvas.
				g.setClip(-2, -2, BaseCanvas.canvas.getWidth() + 4, BaseCanvas.canvas.getHeight() + 4);
				g.setColor(color);
				g.fillRect(-2, -2, BaseCanvas.canvas.getWidth() + 4, BaseCanvas.canvas.getHeight() + 4);
			}
			g.setFont(BaseCanvas.font);
			if (BaseCanvas.current.overlay != null) {
				BaseCanvas.current.overlay.paint(g);
			}
			BaseCanvas.current.paintPage(g);
		} catch (Exception ignored) {
		}
	}

	public final void keyPressed(int keyCode) {
		int gameAction;
		try {
			gameAction = getGameAction(keyCode);
		} catch (Exception ignored) {
			gameAction = 0;
		}
		// remap GAME_A/GAME_B and key codes 21/22 to -21/-22
		if (gameAction == GAME_A) {
			keyCode = -21;
		}
		if (gameAction == GAME_B) {
			keyCode = -22;
		}
		if (keyCode == 22) {
			keyCode = -22;
		} else if (keyCode == 21) {
			keyCode = -21;
		}
		pressedActions |= 1 << gameAction;
		BaseCanvas.current.onKeyPressed(keyCode, gameAction);
	}

	public final void keyReleased(int keyCode) {
		int gameAction;
		try {
			gameAction = getGameAction(keyCode);
		} catch (Exception e) {
			gameAction = 0;
		}
		releasedActions |= 1 << gameAction;
		BaseCanvas.current.onKeyReleased();
	}

	public final void pointerPressed(int x, int y) {
		BaseCanvas.current.onPointerPressed(x, y);
	}

	public final void showNotify() { 
		
	}

	public final void sizeChanged(int newWidth, int newHeight) {
		BaseCanvas.resize(newWidth, newHeight);
	}

	public GameView() {
		// Passing false keeps key events flowing to `keyPressed` and `keyReleased`.
		super(false);
	}
}
