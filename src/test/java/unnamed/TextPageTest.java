package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class TextPageTest {

	@Test
	public void textWrapsAtSpacesLineBreaksAndLongWords() throws Exception {
		Host.device();
		Font bold = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
		// The width fits exactly three bold characters, so "aaa aa" wraps at its space, the
		// newline ends a line, and the eight-letter word is cut into pieces of three, three and
		// two.
		TextPager pager = TextPager.create("aaa aa\naaaaaaaa", null, 0, 0, bold.stringWidth("aaa"), 100);
		assertArrayEquals(new String[] { "aaa", "aa", "aaa", "aaa", "aa" }, pager.lines);
		// Lines per page is the height divided by the font height, rounded down.
		assertEquals(100 / BaseCanvas.font.getHeight(), pager.linesPerPage);
	}

	@Test
	public void menuPagesStayWithinTheText() throws Exception {
		Host.device();
		// Five one-character lines in a box two lines high.
		TextPager pager = TextPager.create("1\n2\n3\n4\n5", null, 0, 0, 100, 2 * BaseCanvas.font.getHeight());
		Menu menu = Menu.create(null, pager, new SelectionListener(), new ExitListener(), 0, 0, 100, 100);
		menu.open();
		menu.moveTo(0);
		assertEquals(0, pager.offset);
		// Four calls with 1 leave the offset at 4, the index of the last line, and a following
		// call with 0 brings it back to 2.
		for (int i = 0; i < 4; i++) {
			menu.moveTo(1);
		}
		assertEquals(4, pager.offset);
		menu.moveTo(0);
		assertEquals(2, pager.offset);
	}

	@Test
	public void scrollbarThumbRunsFromTheTopToTheBottomOfTheTrack() {
		final int[] thumbY = new int[1];
		ScreenCallback callback = new ScreenCallback() {
			public void drawScrollTrack(Graphics g, int x, int y) {
			}

			public void drawScrollUpArrow(Graphics g, int x, int y) {
				// The y handed to the up-arrow callback is recorded as the thumb's top.
				thumbY[0] = y;
			}

			public void drawScrollDownArrow(Graphics g, int x, int y) {
			}
		};
		// With a track of 180, a thumb of 24 and three positions, position 0 puts the thumb at the
		// top of the track and position 2 puts it 180 - 24 below that.
		Scrollbar scrollbar = new Scrollbar(callback, 180, 24, 3);
		scrollbar.draw(null, 0, 0, 30);
		assertEquals(30, thumbY[0]);
		scrollbar.draw(null, 2, 0, 30);
		assertEquals(30 + 180 - 24, thumbY[0]);
	}

	@Test
	public void everyModeShowsTextAndOnlyALongOneGetsAScrollbar() throws Exception {
		Host.device();
		int[] modes = { 0, 1, 2, 6, 7 };
		for (int i = 0; i < modes.length; i++) {
			TextPageScreen screen = new TextPageScreen(modes[i]);
			screen.showChoice(" ", "");
			BaseCanvas.current = screen;
			Image image = Image.createImage(240, 320);
			screen.paintPage(image.getGraphics());
			boolean text = false;
			// Scans the row through the middle of the first text line, which starts at y 30, for
			// any nonzero pixel.
			for (int x = 36; x < 204 && !text; x++) {
				text = Host.pixel(image, x, 30 + BaseCanvas.font.getHeight() / 2) != 0;
			}
			assertTrue("mode " + modes[i], text);
			// The track beside the box differs from the background only where there is a scrollbar.
			boolean scrollbar = Host.pixel(image, 212, 120) != Host.pixel(image, 230, 120);
			// Of the listed modes, only mode 0 is expected to draw a scrollbar for this text.
			assertEquals("mode " + modes[i], modes[i] == 0, scrollbar);
		}
	}
}
