package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Starts MicroEmulator headless, once a test JVM (surefire forks one a test class), with the
 * 240x320 design size.
 */
final class Host {

	/**
	 * Starts the MIDlet of the given class; none starts only the emulator's launcher.
	 */
	static void start(String... midlet) {
		String[] args = { "--quiet", "--appclassloader", "system", "--resizableDevice", "240", "320" };
		String[] all = new String[args.length + midlet.length];
		System.arraycopy(args, 0, all, 0, args.length);
		System.arraycopy(midlet, 0, all, args.length, midlet.length);
		Headless.main(all);
	}

	/**
	 * The emulator without the program: a full-screen GameView as BaseCanvas.canvas, the font, and
	 * the assets and texts loaded.
	 */
	static void device() throws Exception {
		if (BaseCanvas.canvas != null) {
			return;
		}
		start();
		BaseCanvas.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		BaseCanvas.canvas = new GameView();
		BaseCanvas.canvas.setFullScreenMode(true);
		LoadingBar bar = new LoadingBar(new HomeScreen(), 9, "");
		GraphicsAssets.load(bar);
		Viewport.load(bar);
	}

	/**
	 * The colour of one pixel of an image.
	 */
	static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}
}
