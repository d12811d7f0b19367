/*
 * Checks that a LoadingBar stops counting at its total, and fills its bar in proportion to the
 * steps done or completely after complete.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LoadingBarTest {

	@Test
	public void stepsStopAtTheTotalAndTheBarFillsTheDoneShare() throws Exception {
		Host.device();
		LoadingBar bar = new LoadingBar(new HomeScreen(), 10, "");
		for (int i = 0; i < 5; i++) {
			bar.step();
		}
		Image image = Image.createImage(240, 320);
		bar.paint(image.getGraphics());
		// The bar row starts 90 pixels right of the bar's offset and one font height above 236.
		int left = bar.offsetX + 90;
		int y = bar.offsetY + 236 - BaseCanvas.getFontHeight(true);
		int filled = Host.pixel(image, left, y);
		// 5 of 10 fills 42 of the 84 pixels.
		assertEquals(filled, Host.pixel(image, left + 41, y));
		assertEquals(0, Host.pixel(image, left + 42, y));
		// Eight more steps would reach 13, but done stays at the total of 10.
		for (int i = 0; i < 8; i++) {
			bar.step();
		}
		assertEquals(10, bar.done);

		LoadingBar other = new LoadingBar(new HomeScreen(), 10, "");
		other.step();
		// complete after a single step sets done to the total, so the last of the 84 pixels is
		// filled.
		other.complete();
		other.paint(image.getGraphics());
		assertEquals(10, other.done);
		assertEquals(filled, Host.pixel(image, left + 83, y));
	}
}
