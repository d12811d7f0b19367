/*
 * Builds a single-layer sprite animation from fixed resource names and loads it at construction.
 * `load` clears inherited state, installs the frame table, then loads frames, images and cells in
 * turn. `draw` paints cell row 0 at the current cell index. `lookupCell` folds a row number into
 * one of six groups and indexes that group's nine pairs.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class NpcStage4Layer extends SpriteAnimation {
	private FrameSet[] images;
	private SpriteImage[] sprites;

	private Cell[][] cells;
	private String[] inpcNames;
	private String[] tnpcNames;

	private int[][] frameTable;
	private String[][] animationNames;

	public NpcStage4Layer(int stateIndex, String[] strings, ResourceSource resLoader) throws Exception {
		super(1, "bg1", stateIndex, strings);
		inpcNames = new String[] { "inpc_4", null, null, null };
		tnpcNames = new String[] { "tnpc_4", null, null, null };
		frameTable = new int[][] { { 1, 0, 0, 1, 1, 1 }, { 1, 0, 0, 1, 1, 1 }, { 1, 0, 0, 1, 1, 1 },
				{ 1, 0, 0, 0, 1, 0 }, { 1, 0, 0, 0, 1, 0 }, { 1, 0, 0, 0, 0, 0 } };
		// Only the first entry holds names; the other entries are null arrays rather than arrays
		// holding null.
		animationNames = new String[][] { { "a4_waiting02", "a4_waiting00", "a4_waiting01" }, null, null, null };

		load(resLoader);
	}

	public final void load(ResourceSource resSrc) throws Exception {
		reset();
		frameData = frameTable;
		// The order matters because images are built from the loaded frames and cells from the
		// loaded images.
		images = loadFrames(tnpcNames, resSrc);
		sprites = loadImages(inpcNames, images, resSrc);
		cells = loadCells(animationNames, sprites, inpcNames, resSrc);
	}

	/**
	 * Cells are nulled here, so `draw` needs a fresh `load` after this.
	 */
	public final void unload() throws Exception {
		cells = null;
		sprites = null;
		images = null;
	}

	public final void draw(Graphics g) {
		cells[0][cellIndex].paint(g, 0, 0, 0);
	}

	public final void resetCounters() {
		frameCounter = 0;
		frameLimit = 0;
	}

	private final int[][][] cellTable = { { { 1, 0 }, { -1, -1 }, { 1, 1 }, { 1, 92 }, { 1, 92 }, { 1, 0 }, { 1, 1 },
			{ 1, 2 }, { 1, 2 } }, { { 2, 3 }, { -1, -1 }, { 2, 3 }, { 3, 5 }, { 1, 4 }, { 2, 3 }, { 2, 3 }, { 1, 51 },
			{ 1, 4 } }, { { 1, 6 }, { -1, -1 }, { 1, 7 }, { 1, 7 }, { 1, 8 }, { 1, 9 }, { 1, 7 }, { 1, 9 }, { 1, 8 } },
			{ { 3, 10 }, { -1, -1 }, { 3, 11 }, { 3, 13 }, { 3, 11 }, { 3, 11 }, { 3, 11 },
					{ 1, 61 }, { 1, 12 } },
			{ { 1, 14 }, { -1, -1 }, { 1, 14 }, { 1, 14 }, { 1, 14 }, { 1, 14 }, { 1, 14 }, { 1, 14 }, { 1, 14 } },
			{ { 2, -1 }, { -1, -1 }, { 2, -1 }, { 2, -1 }, { 2, -1 },
					{ 2, -1 }, { 2, -1 }, { 2, -1 }, { 2, -1 } } };
	
	public final int[] lookupCell(int row, int frameIndex) {
		// Row 1 with frame index 3 maps to group 1 and returns {3, 5}. Rows outside 0..9 fall to
		// group 0. Column 1 holds {-1, -1} in every group.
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
