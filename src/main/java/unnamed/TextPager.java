package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text wrapped into lines that fit a box, shown a page of lines at a time.
 */
public final class TextPager {
	public String[] lines;
	public int linesPerPage;
	// The first line shown.
	public int offset;
	// The Font style of the lines.
	public int style;

	private Font font;
	private int x;
	private int y;
	private int width;
	private int height;
	private int foreground;
	private int background;

	/**
	 * Wraps the text to width w in the font, the shared one when font is null. A '\n' breaks a
	 * line, and a long line breaks after its last space that fits, or else after the last character
	 * that fits. The style is set after wrapping, so lines are measured in bold, the widest.
	 */
	public static TextPager create(String text, Font font, int x, int y, int w, int h) {
		TextPager pager = new TextPager();
		pager.font = font == null ? BaseCanvas.font : font;
		pager.x = x;
		pager.y = y;
		pager.width = w;
		pager.height = h;
		Font measure = Font.getFont(pager.font.getFace(), Font.STYLE_BOLD, pager.font.getSize());
		Vector lines = new Vector();
		int start = 0;
		int space = -1;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\n') {
				lines.addElement(text.substring(start, i));
				start = i + 1;
				space = -1;
			} else if (measure.substringWidth(text, start, i + 1 - start) > w) {
				int end = c != ' ' && space > start ? space : i;
				lines.addElement(text.substring(start, end));
				// The space at a break starts no line.
				start = text.charAt(end) == ' ' ? end + 1 : end;
				space = -1;
			} else if (c == ' ') {
				space = i;
			}
		}
		if (start < text.length()) {
			lines.addElement(text.substring(start));
		}
		pager.lines = new String[lines.size()];
		lines.copyInto(pager.lines);
		pager.linesPerPage = h / pager.font.getHeight();
		return pager;
	}

	public final void setColors(int fg, int bg) {
		foreground = fg;
		background = bg;
	}

	/**
	 * Fills the box, moved by (left, top), and draws the lines from offset that fit it.
	 */
	public final void paint(Graphics g, int left, int top) {
		Font lineFont = Font.getFont(font.getFace(), style, font.getSize());
		g.setColor(background);
		g.fillRect(left + x, top + y, width, height);
		g.setColor(foreground);
		g.setFont(lineFont);
		for (int i = 0; i < linesPerPage && offset + i < lines.length; i++) {
			BaseCanvas.drawText(g, lines[offset + i], left + x, top + y + i * font.getHeight());
		}
		g.setFont(font);
	}
}
