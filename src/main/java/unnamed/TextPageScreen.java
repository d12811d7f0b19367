/*
 * Shows one block of text chosen by mode, laid out by a `TextPager` inside a `Menu`, and adds a
 * `Scrollbar` only when the text spans more than one page. `runLoop` polls input until FIRE or the
 * back key ends it, moving the menu up or down along the way. `paintPage` draws the background,
 * menu, scrollbar and frame in that order. The scroll-drawing methods paint a 6-pixel-wide track
 * and arrow sprites for a 180-pixel height.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextPageScreen extends BaseCanvas implements ScreenCallback {
	/**
	 * Read from `Viewport` when the object is created, before the constructor body runs.
	 */
	public final int savedLayout = Viewport.currentLayout;
	private Menu menu;
	private Scrollbar scrollbar;

	private int choice;

	private int backKey;
	private int mode;
	private int textStyle;

	public TextPageScreen(int mode) {
		this.mode = mode;
		TextPager pager;
		String text = "";

		// Modes other than 0, 1, 2, 6 and 7 keep the empty text and style 0, which is
		// `Font.STYLE_PLAIN`.
		switch (this.mode) {

			case 0:
				text = Viewport.textSource.readText();
				this.textStyle = Font.STYLE_BOLD;
				break;
			case 1:
				text = GraphicsAssets.textTable[1];
				this.textStyle = Font.STYLE_ITALIC;
				break;
			case 2:
				text = Viewport.messageTable[0];
				this.textStyle = Font.STYLE_ITALIC;
				break;
			case 6:
				text = GraphicsAssets.textTable[61];
				this.textStyle = Font.STYLE_BOLD;
				break;
			case 7:
				text = GraphicsAssets.textTable[62];
				this.textStyle = Font.STYLE_BOLD;
				break;
		}
		pager = TextPager.create(text, null, 0, 0, 168, 180);
		pager.setColors(0xffffff, 0);
		pager.style = this.textStyle;
		menu = Menu.create(null, pager, new SelectionListener(),
				new ExitListener(), Viewport.originX + 36, Viewport.originY + 30, 168, 180);
		// number of pages, rounded up
		int pages = pager.lines.length / pager.linesPerPage;
		// With 25 lines and 10 per page this gives 3 pages; at 1 page or fewer, `scrollbar` stays
		// null.
		if (pager.lines.length % pager.linesPerPage != 0) {
			pages++;
		}
		if (pages <= 1) {
			return;
		}
		scrollbar = new Scrollbar(this, 180, GraphicsAssets.sprites[20].getFrameHeight(
				9), pages);
	}

	public final void paintPage(Graphics g) {
		BackgroundRenderer.draw(g);
		menu.paint(g);
		if (scrollbar != null) {
			// With an offset of 20 and 10 lines per page, the current page is 2.
			int page = menu.pager.offset / menu.pager.linesPerPage;
			scrollbar.draw(g, page, Viewport.originX + 210, Viewport.originY + 30);
		}
		Viewport.drawFrame(g);
	}

	public final BaseCanvas runLoop() throws Exception {
		if (mode == 2) {
			choice = showChoice(" ", "離開");
		} else {
			choice = showChoice(" ", "返回");
		}
		// The back key is the other soft-key code from the one `showChoice` returned: -22 gives
		// -21, and anything else gives -22. These are the codes `GameView` produces.
		if (choice == -22) {
			backKey = -21;
		} else {
			backKey = -22;
		}
		menu.open();
		do {
			// Input is polled every 250 ms. FIRE or the back key leaves with null.
			BaseCanvas.sleep(250L);
			menu.update();
			if (pendingAction == backKey || pendingKey == Canvas.FIRE) {
				return null;
			}
			switch (pendingKey) {
			case Canvas.UP:
				menu.moveTo(0);
				break;
			case Canvas.DOWN:
				menu.moveTo(1);
				break;
			}
			processEvents();
		} while (true);
	}

	public final void drawScrollTrack(Graphics g, int x, int y) {
		setColor(g, 0x001738);
		g.fillRect(x, y, 6, 180);
	}

	public final void drawScrollUpArrow(Graphics g, int x, int y) {
		GraphicsAssets.sprites[20].paintFrame(g, 9, x, y);
	}

	public final void drawScrollDownArrow(Graphics g, int x, int y) {
		// Frame 7 is placed so its bottom edge sits 6 pixels below y. Frame 8 is drawn 6 pixels
		// above the end of the 180-pixel track.
		GraphicsAssets.sprites[20].paintFrame(g, 7, x - 6,
				y
						- GraphicsAssets.sprites[20].getFrameHeight(7)
						+ 6);
		GraphicsAssets.sprites[20].paintFrame(g, 8, x - 6, (y + 180) - 6);
	}
}
