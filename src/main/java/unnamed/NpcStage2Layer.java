/*
 * Builds one sprite animation from fixed resource names and loads its frames, images and cells at
 * construction. `draw` paints the cell at the inherited cell index from cell row 0. `lookupCell`
 * returns a pair from a fixed table chosen by row group and frame index. `unload` drops the loaded
 * data, so `load` must run again before the next `draw`.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class NpcStage2Layer extends SpriteAnimation {

	private FrameSet[] images;
	private SpriteImage[] sprites;
	private Cell[][] cells;

	private String[] inpcNames;
	private String[] tnpcNames;

	private int[][] frameTable;

	private String[][] animationNames;

	public NpcStage2Layer(int stateIndex, String[] strings, ResourceSource loader) throws Exception {
		super(4, "bg1", stateIndex, strings);
		inpcNames = new String[] { "inpc_2", null, null, null, null };
		tnpcNames = new String[] { "tnpc_2", null, null, null, null };
		// Each row begins with 4, the same value passed as the first argument to super.
		frameTable = new int[][] { { 4, 0, 0, 0, 0, 0 }, { 4, 0, 0, 1, 1, 1 }, { 4, 0, 0, 0, 1, 0 },
				{ 4, 0, 0, 0, 1, 0 }, { 4, 0, 0, 0, 0, 0 }, { 4, 0, 0, 0, 0, 0 } };
		animationNames = new String[][] { { "a2_waiting02", "a2_waiting00", "a2_waiting01" }, { null }, { null },
				{ null }, { null } };
		load(loader);
	}

	public final void load(ResourceSource loader) throws Exception {
		reset();
		frameData = frameTable;
		// Each loader takes the previous loader's result, so frames, images and cells must be
		// loaded in this order.
		images = loadFrames(tnpcNames, loader);
		sprites = loadImages(inpcNames, images, loader);
		cells = loadCells(animationNames, sprites, inpcNames, loader);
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
	 * Zeroes the inherited frame counter and limit without touching the cell index.
	 */
	public final void resetCounters() {
		frameCounter = 0;
		frameLimit = 0;
	}
	
	private final int[][][] cellTable = { { { 10, 27 }, { 10, 27 }, { 10, 27 }, { 10, 27 }, { -1, -1 }, { 10, 27 }, { 10, 27 }, { 10, 27 }, { 10, 27 } }, { { 11, 28 }, { 11, 29 }, { 11, 31 }, { 11, 31 }, { -1, -1 }, { 11, 29 },
		{ 11, 29 }, { 11, 31 }, { 11, 30 } }, { { 10, 32 }, { 10, 32 }, { 10, 32 }, { 10, 32 }, { -1, -1 }, { 10, 32 }, { 10, 32 }, { 10, 32 }, { 10, 32 } }, { { 12, 33 },
		{ 12, 33 }, { 12, 33 }, { 11, 34 }, { -1, -1 }, { 12, 33 }, { 12, 33 }, { 11, 34 }, { 11, 34 } }, { { 10, 35 }, { 10, 35 }, { 10, 35 }, { 10, 35 }, { -1, -1 }, { 10, 35 }, { 10, 35 }, { 10, 35 }, { 10, 35 } }, { { 11, -1 }, { 11, -1 },
		{ 11, -1 }, { 11, -1 }, { -1, -1 }, { 11, -1 }, { 11, -1 }, { 11, -1 }, { 11, -1 } } };
	
	public final int[] lookupCell(int row, int frameIndex) {
		// Rows 0, 2 and 4 share group 0, and rows 1, 3 and 5 share group 1. Rows outside 0..9 keep
		// the initial group 0. Row 7 with frame index 2 gives group 3 and returns {12, 33}. Frame
		// index must be 0..8, and column 4 holds {-1, -1} in every group.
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
