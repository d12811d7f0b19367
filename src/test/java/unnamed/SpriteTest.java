/*
 * Checks sprite loading: frame rectangles from frame data and from tables, and how the loaders
 * treat null keys, unknown keys and failures. It also checks that each of the eight home-screen
 * characters draws its three waiting cells and names its frames.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class SpriteTest {

	@Test
	public void framesComeFromTheFrameDataInCellUnitsAndFromTables() throws Exception {
		Host.device();
		// A total of 100 keeps the bar from capping the step count checked at the end.
		LoadingBar bar = new LoadingBar(new HomeScreen(), 100, "");
		FrameSet frameSet = FrameSet.load("tnpc_0", bar);
		// inpc_0 has 8x8 cells and frames of 10x15 and 10x13 cells.
		SpriteImage sprite = SpriteImage.load(frameSet, "inpc_0", bar);
		assertSame(frameSet.image, sprite.image);
		// Cells are 8 pixels, so 10 cells wide is 80, and 15, 14 and 13 cells high are 120, 112
		// and 104.
		assertArrayEquals(new int[] { 80, 80, 80 }, sprite.srcWidth);
		assertArrayEquals(new int[] { 120, 112, 104 }, sprite.srcHeight);
		// A table row is {width, height, x, y}, so {5, 6, 7, 8} gives x 7, y 8, width 5 and height
		// 6.
		SpriteImage table = SpriteImage.initFromTable(new SpriteImage(), new short[][] { { 5, 6, 7, 8 } }, bar);
		assertArrayEquals(new int[] { 7, 8, 5, 6 },
				new int[] { table.srcX[0], table.srcY[0], table.srcWidth[0], table.srcHeight[0] });
		// The frame set, the frame-data sprite and the table sprite each step the bar once.
		assertEquals(3, bar.done);
	}

	@Test
	public void loadersSkipEmptySlotsAndNameTheKeyThatFails() throws Exception {
		Host.device();
		// A null key and the unknown key "none" are both expected to leave a null slot without
		// throwing.
		FrameSet[] frames = SpriteAnimation.loadFrames(new String[] { "tnpc_0", "none", null }, null);
		assertNotNull(frames[0]);
		assertNull(frames[1]);
		String[] keys = { "inpc_0", "none", "inpc_1" };
		// A null frame set leaves its image null whatever the key. A present frame set with the
		// key "none" fails, naming that key.
		SpriteImage[] images = SpriteAnimation.loadImages(keys,
				new FrameSet[] { frames[0], null, frames[0] }, null);
		assertNotNull(images[0]);
		assertNull(images[1]);
		assertNotNull(images[2]);
		assertFailsOn("none",
				() -> SpriteAnimation.loadImages(keys, new FrameSet[] { null, frames[0], null }, null));
		// The first part of a0_waiting is expected to be the already loaded images[0] object. Null
		// names leave null cells, and the unknown cell a1 fails with its own name.
		Cell[][] cells = SpriteAnimation.loadCells(new String[][] { { "a0_waiting", null }, { null } },
				images, keys, null);
		assertSame(images[0], cells[0][0].images[0]);
		assertNull(cells[0][1]);
		assertNull(cells[1][0]);
		assertFailsOn("a1",
				() -> SpriteAnimation.loadCells(new String[][] { { "a1" } }, images, keys, null));
		// With "b" under both keys 0 and 2, the expected result takes images[2], the later match.
		// "x" matches nothing and null stays null.
		SpriteImage[] mapped = SpriteAnimation.mapImages(new String[] { "b", "x", null }, images,
				new String[] { "b", null, "b" });
		assertArrayEquals(new SpriteImage[] { images[2], null, null }, mapped);
	}

	@Test
	public void everyCharacterDrawsItsThreeWaitingCellsAndNamesItsFrames() throws Exception {
		Host.device();
		String[] strings = ImageLoader.readLines("strings");
		LoadingBar bar = new LoadingBar(new HomeScreen(), 100, "");
		SpriteAnimation[] characters = { new CharacterZeroSprite(0, strings, bar),
				new CharacterOneSprite(0, strings, bar), new NpcStage2Layer(0, strings, bar),
				new CharacterThreeSprite(0, strings, bar), new NpcStage4Layer(0, strings, bar),
				new NpcStage5Layer(0, strings, bar), new NpcStage9Layer(0, strings, bar),
				new CharacterElevenSprite(0, strings, bar) };
		// Each character's file number, in array order, picks its tnpc image.
		int[] numbers = { 0, 1, 2, 3, 4, 5, 9, 11 };
		for (int i = 0; i < characters.length; i++) {
			// In every waiting cell, the character must cover (60, 150) with the top-left colour
			// of its own tnpc image.
			int colour = Host.pixel(ImageLoader.loadImage("tnpc_" + numbers[i]), 0, 0);
			for (int cell = 0; cell < 3; cell++) {
				Image image = Image.createImage(240, 320);
				characters[i].cellIndex = cell;
				characters[i].draw(image.getGraphics());
				assertEquals("character " + numbers[i] + " cell " + cell, colour, Host.pixel(image, 60, 150));
			}
		}
		Image image = Image.createImage(240, 320);
		// Left at cell 2 by the loop, character 7 must also cover (110, 180) with the tpa image's
		// top-left colour.
		characters[7].draw(image.getGraphics());
		assertEquals(Host.pixel(ImageLoader.loadImage("tpa"), 0, 0), Host.pixel(image, 110, 180));

		// In group 7, frame 7 is named by strings[61] and frame 6 has no name.
		characters[0].groupIndex = 7;
		characters[0].frameIndex = 7;
		assertEquals(strings[61], characters[0].getCurrentName());
		characters[0].frameIndex = 6;
		assertNull(characters[0].getCurrentName());
	}

	/**
	 * Passes only on an IOException whose message names the key. The AssertionError from fail() is
	 * not caught by the IOException handler.
	 */
	private static void assertFailsOn(String key, Callable<Object> load) throws Exception {
		try {
			load.call();
			fail();
		} catch (IOException e) {
			assertEquals("fail key name is " + key, e.getMessage());
		}
	}
}
