package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shows a pager page by page inside a box.
 */
public final class Menu {
	public TextPager pager;
	private int x;
	private int y;
	private int width;
	private int height;
	private int page;

	// No caller gives a title, a selection or an exit that the menu acts on.
	public static Menu create(String title, TextPager pager, SelectionListener selection,
			ExitListener exit, int x, int y, int w, int h) {
		Menu menu = new Menu();
		menu.pager = pager;
		menu.x = x;
		menu.y = y;
		menu.width = w;
		menu.height = h;
		return menu;
	}

	/**
	 * Paints the pager's current page, clipped to the box.
	 */
	public final void paint(Graphics g) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		g.clipRect(x, y, width, height);
		pager.paint(g, x, y);
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}

	public final void open() {
		page = 0;
		update();
	}

	/**
	 * Shows the menu's page in the pager.
	 */
	public final void update() {
		pager.offset = page * pager.linesPerPage;
	}

	/**
	 * 0 moves to the previous page and 1 to the next, kept within the pages.
	 */
	public final void moveTo(int direction) {
		int last = (pager.lines.length - 1) / pager.linesPerPage;
		page = direction == 0 ? Math.max(page - 1, 0) : Math.min(page + 1, last);
		update();
	}
}
