/*
 * Loads a sprite animation whose name tables have thirteen slots, most of them null, and draws
 * from the cell row picked through `cellRows[rowIndex]`. Construction fills the tables and calls
 * `load`, which resets inherited state, sets the frame table and loads frames, then images, then
 * cells. `unload` drops all loaded data until `load` runs again. `lookupCell` maps a row to one of
 * six groups and returns that group's pair for the frame index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class NpcStage9Layer extends SpriteAnimation {

	private FrameSet[] images;
	private SpriteImage[] sprites;
	private Cell[][] cells;
	/**
	 * Lists the cell rows `draw` can use, with `rowIndex` choosing among them; the only entry, 10,
	 * is the slot that holds the animation names.
	 */
	private int[] cellRows;
	private int rowIndex;
	private String[] inpcNames;
	private String[] tnpcNames;
	private String[][] animationNames;

	private int[][] frameTable;

	public NpcStage9Layer(int stateIndex, String[] strings, ResourceSource resLoader) throws Exception {
		super(2, "bg1", stateIndex, strings);
		cellRows = new int[] { 10 };
		rowIndex = 0;
		// The resource names occupy slot 9 and the animation names slot 10; every other slot is
		// null.
		inpcNames = new String[] { null, null, null, null, null, null, null, null, null, "inpc_9", null, null, null };
		tnpcNames = new String[] { null, null, null, null, null, null, null, null, null, "tnpc_9", null, null, null };
		animationNames = new String[][] { { null }, { null }, { null }, { null }, { null }, { null }, { null }, { null },
				{ null }, { null }, { "a9_waiting02", "a9_waiting00", "a9_waiting01" }, { null }, { null } };
		frameTable = new int[][] { { 2, 0, 0, 1, 1, 1 }, { 2, 0, 0, 1, 1, 1 }, { 2, 0, 0, 0, 1, 0 },
				{ 2, 0, 0, 0, 1, 0 }, { 2, 0, 0, 0, 0, 0 }, { 2, 0, 0, 0, 0, 0 } };
		load(resLoader);
	}

	public final void load(ResourceSource resLoader) throws Exception {
		reset();
		frameData = frameTable;
		images = SpriteAnimation.loadFrames(tnpcNames, resLoader);
		sprites = SpriteAnimation.loadImages(inpcNames, images, resLoader);
		// Cells are built from the sprites and sprites from the frames, so the loads must stay in
		// this order.
		cells = SpriteAnimation.loadCells(animationNames, sprites, inpcNames, resLoader);
	}

	public final void unload() throws Exception {
		cells = null;
		sprites = null;
		images = null;
	}

	public final void draw(Graphics g) {
		cells[cellRows[rowIndex]][cellIndex].paint(g, 0, 0, 0);
	}

	public final void resetCounters() {
		frameCounter = 0;
		frameLimit = 0;
	}

	/**
	 * Groups 2 and 4 repeat group 0, and groups 3 and 5 are identical to each other.
	 */
	private final int[][][] cellTable = { { { 4, 15 }, { 4, 15 }, { -1, -1 }, { 4, 15 }, { 4, 15 }, { 4, 15 },
			{ 4, 15 }, { 4, 15 }, { 4, 15 } }, { { 6, 16 }, { 6, 16 }, { -1, -1 }, { 6, 16 }, { 6, 16 }, { 6, 16 },
			{ 6, 16 }, { 6, 16 }, { 6, 16 } }, { { 4, 15 }, { 4, 15 }, { -1, -1 }, { 4, 15 },
			{ 4, 15 }, { 4, 15 }, { 4, 15 }, { 4, 15 }, { 4, 15 } }, { { 5, 16 }, { 5, 16 }, { -1, -1 }, { 5, 16 },
			{ 5, 16 }, { 5, 16 }, { 5, 16 }, { 5, 16 }, { 5, 16 } }, { { 4, 15 }, { 4, 15 }, { -1, -1 }, { 4, 15 },
			{ 4, 15 }, { 4, 15 }, { 4, 15 }, { 4, 15 }, { 4, 15 } }, { { 5, 16 }, { 5, 16 }, { -1, -1 }, { 5, 16 },
			{ 5, 16 }, { 5, 16 }, { 5, 16 }, { 5, 16 }, { 5, 16 } } };

	public final int[] lookupCell(int row, int frameIndex) {
		// Row 5 with frame index 0 maps to group 1 and returns {6, 16}. Unlisted rows fall to
		// group 0, and column 2 is {-1, -1} in every group.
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
