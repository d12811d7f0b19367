/*
 * Loads a sprite animation from fixed resource names as soon as it is constructed, and paints it
 * from cell row 0 at the inherited cell index. `load` resets inherited state, sets the frame table
 * and then chains the three static loaders of `SpriteAnimation`. `unload` drops all three results,
 * so `draw` must not run until `load` is called again. `lookupCell` gives a pair from a table
 * indexed by row group and frame index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class NpcStage5Layer extends SpriteAnimation {
	private FrameSet[] images;
	private SpriteImage[] sprites;
	private Cell[][] cells;
	private final String[] inpcNames;
	private final String[] tnpcNames;
	private final String[][] animationNames;

	private int[][] frameTable;

	public NpcStage5Layer(int stateIndex, String[] strings, ResourceSource resLoader) throws Exception {
		super(3, "bg1", stateIndex, strings);
		inpcNames = new String[] { "inpc_5", null, null, null };
		tnpcNames = new String[] { "tnpc_5", null, null, null };
		// Every row starts with 3, matching the first argument given to super.
		frameTable = new int[][] { { 3, 0, 0, 1, 1, 1 }, { 3, 0, 0, 1, 1, 1 }, { 3, 0, 0, 1, 1, 1 },
				{ 3, 0, 0, 0, 1, 0 }, { 3, 0, 0, 0, 1, 0 }, { 3, 0, 0, 0, 0, 0 } };
		animationNames = new String[][] { { "a5_waiting02", "a5_waiting00", "a5_waiting01" }, { null }, { null },
				{ null }, { null } };
		load(resLoader);
	}

	public final void load(ResourceSource resLoader) throws Exception {
		reset();
		frameData = frameTable;
		// Images are built from these frames and cells from the images, so the three calls cannot
		// be reordered.
		images = SpriteAnimation.loadFrames(tnpcNames, resLoader);
		sprites = SpriteAnimation.loadImages(inpcNames, images, resLoader);
		cells = SpriteAnimation.loadCells(animationNames, sprites, inpcNames, resLoader);
	}

	public final void unload() throws Exception {
		cells = null;
		sprites = null;
		images = null;
	}

	public final void draw(Graphics g) {
		cells[0][cellIndex].paint(g, 0, 0, 0);
	}

	/**
	 * Clears only the frame counter and limit; the cell index keeps its value.
	 */
	public final void resetCounters() {
		frameCounter = 0;
		frameLimit = 0;
	}

	private final int[][][] cellTable = { { { 7, 17 }, { 7, 19 }, { 7, 18 }, { -1, -1 }, { 7, 18 }, { 7, 19 },
			{ 7, 18 }, { 7, 67 }, { 7, 18 } }, { { 7, 20 }, { 8, 21 }, { 8, 21 }, { -1, -1 }, { 8, 22 }, { 8, 21 },
			{ 8, 21 }, { 7, 67 }, { 8, 22 } }, { { 7, 23 }, { 7, 23 }, { 7, 23 },
			{ -1, -1 }, { 7, 23 }, { 7, 23 }, { 7, 23 }, { 7, 67 }, { 7, 23 } }, { { 9, 24 }, { 9, 24 }, { 9, 24 },
			{ -1, -1 }, { 8, 24 }, { 9, 24 }, { 9, 24 }, { 8, 25 }, { 8, 25 } }, { { 7, 26 }, { 7, 26 }, { 7, 26 },
			{ -1, -1 }, { 7, 26 }, { 7, 26 }, { 7, 26 }, { 7, 26 }, { 7, 26 } }, { { 8, -1 }, { 8, -1 },
			{ 8, -1 }, { -1, -1 }, { 8, -1 }, { 8, -1 }, { 8, -1 }, { 8, -1 }, { 8, -1 } } };

	public final int[] lookupCell(int row, int frameIndex) {
		// Row 8 with frame index 7 maps to group 4 and returns {7, 26}. Rows 0, 2 and 4 share
		// group 0, and rows 1, 3 and 5 share group 1. Any row outside 0..9 uses group 0. Column 3
		// is {-1, -1} in every group.
		int group = 0;
		switch (row) {
		case 0:
		case 2:
		case 4:
			group = 0;
			break;
		case 1:
		case 3:
		case 5:
			group = 1;
			break;
		case 6:
			group = 2;
			break;
		case 7:
			group = 3;
			break;
		case 8:
			group = 4;
			break;
		case 9:
			group = 5;
			break;
		}
		return cellTable[group][frameIndex];
	}
}
