package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A track of the given length with a thumb that shows the current page of several.
 */
public final class Scrollbar {
	private ScreenCallback callback;
	private int length;
	private int thumbHeight;
	private int pages;

	public Scrollbar(ScreenCallback callback, int length, int thumbHeight, int pages) {
		this.callback = callback;
		this.length = length;
		this.thumbHeight = thumbHeight;
		this.pages = pages;
	}

	/**
	 * Draws the track and its caps at (x, y), then the thumb, from y on the first page down to
	 * y + length - thumbHeight on the last.
	 */
	public final void draw(Graphics g, int page, int x, int y) {
		callback.drawScrollTrack(g, x, y);
		callback.drawScrollDownArrow(g, x, y);
		callback.drawScrollUpArrow(g, x, y + (length - thumbHeight) * page / (pages - 1));
	}
}
