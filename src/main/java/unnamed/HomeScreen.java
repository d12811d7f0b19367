package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The first screen. It loads the game behind a loading bar, then shows the banner, one character
 * waiting and the list of screens to open.
 */
public final class HomeScreen extends BaseCanvas {
	private static final String[] ENTRIES = { "記錄", "頁 0", "頁 1", "頁 2", "頁 6", "頁 7" };
	// The TextPageScreen mode of each entry after the first, which opens the records.
	private static final int[] MODES = { 0, 0, 1, 2, 6, 7 };

	private SpriteAnimation[] characters;
	private PreviewBanner banner;
	private int chosen;
	private int entry;

	public final BaseCanvas runLoop() throws Exception {
		int backKey = showChoice(" ", "離開") == -22 ? -21 : -22;
		if (characters == null) {
			load();
		}
		while (true) {
			BaseCanvas.sleep(100L);
			SpriteAnimation character = characters[chosen];
			if (!character.advanceFrame()) {
				character.frameCounter = 0;
				character.cellIndex = (character.cellIndex + 1) % 3;
			}
			if (pendingAction == backKey) {
				return null;
			}
			switch (pendingKey) {
			case Canvas.LEFT:
				chosen = (chosen + characters.length - 1) % characters.length;
				break;
			case Canvas.RIGHT:
				chosen = (chosen + 1) % characters.length;
				break;
			case Canvas.UP:
				entry = (entry + ENTRIES.length - 1) % ENTRIES.length;
				break;
			case Canvas.DOWN:
				entry = (entry + 1) % ENTRIES.length;
				break;
			case Canvas.FIRE:
				if (entry == 0) {
					// No game is played here, so every record is 0.
					return new SettingsMenu(0, 0, 0, 0, 0, 0);
				}
				return new TextPageScreen(MODES[entry]);
			}
			processEvents();
		}
	}

	private void load() throws Exception {
		// Each character steps the bar six times (twelve for the one with two images), the assets
		// and texts seven times.
		LoadingBar bar = new LoadingBar(this, 61, "載入中 ");
		GraphicsAssets.load(bar);
		Viewport.load(bar);
		String[] strings = ImageLoader.readLines("strings");
		bar.step();
		characters = new SpriteAnimation[] { new CharacterZeroSprite(0, strings, bar),
				new CharacterOneSprite(0, strings, bar), new NpcStage2Layer(0, strings, bar),
				new CharacterThreeSprite(0, strings, bar), new NpcStage4Layer(0, strings, bar),
				new NpcStage5Layer(0, strings, bar), new NpcStage9Layer(0, strings, bar),
				new CharacterElevenSprite(0, strings, bar) };
		for (int i = 0; i < characters.length; i++) {
			// Each waiting cell shows for four turns of the loop.
			characters[i].frameLimit = 4;
		}
		bar.complete();
		banner = new PreviewBanner(characters);
		overlay = null;
	}

	public final void paintPage(Graphics g) {
		if (overlay != null) {
			return;
		}
		BackgroundRenderer.draw(g);
		banner.setPosition(Viewport.originX + 20, Viewport.originY + 8);
		banner.draw(g);
		g.translate(Viewport.originX, Viewport.originY);
		characters[chosen].draw(g);
		g.translate(-Viewport.originX, -Viewport.originY);
		int lineHeight = getFontHeight(true) + 8;
		for (int i = 0; i < ENTRIES.length; i++) {
			int top = Viewport.originY + 64 + i * lineHeight;
			if (i == entry) {
				setColor(g, 0xffcc00);
				g.fillRect(Viewport.originX + 128, top, 100, lineHeight - 2);
				setColor(g, 0);
			} else {
				setColor(g, 0xffffff);
			}
			drawText(g, ENTRIES[i], Viewport.originX + 134, top + 3);
		}
		Viewport.drawFrame(g);
	}
}
