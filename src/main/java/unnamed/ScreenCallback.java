package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the parts of a Scrollbar.
 */
public interface ScreenCallback {

	void drawScrollTrack(Graphics g, int x, int y);

	void drawScrollUpArrow(Graphics g, int x, int y);

	void drawScrollDownArrow(Graphics g, int x, int y);
}
