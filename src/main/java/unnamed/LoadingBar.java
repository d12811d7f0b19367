/*
 * Counts progress over a fixed number of loading steps and paints it as a centred percentage label
 * above a bar. `step()` advances the count and calls `onProgress` only when the rounded-down
 * percentage catches up with an internal counter. `complete()` jumps straight to the end and
 * always calls it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class LoadingBar extends ResourceSource {

	public int offsetX;
	public int offsetY;

	public int total;
	public int done;
	public int percent;

	public String label;

	public int fillColor = 0xffff00;
	public int borderColor = 0xff0000;
	public int textColor = 0xffffff;
	public int backColor = 0;

	public LoadingBar(BaseCanvas callback, int steps, String text) throws Exception {
		super(callback, steps);
		offsetX = (BaseCanvas.getWidth() - 264) / 2;
		offsetY = (BaseCanvas.getHeight() - 264) / 2;
		label = text;
		total = steps;
		percent = 0;
		done = 0;
		BaseCanvas.measureText(BaseCanvas.getCanvas(), label + "100%");
	}

	public final void paint(Graphics g) {
		BaseCanvas.setColor(g, backColor);
		g.fillRect(0, 0, BaseCanvas.getWidth(), BaseCanvas.getHeight());
		BaseCanvas.setColor(g, textColor);
		String progress = label + (done * 100) / total + "%";
		int fontHeight = BaseCanvas.getFontHeight(true);
		BaseCanvas.drawText(g, progress, (BaseCanvas.getWidth() - BaseCanvas.measureText(BaseCanvas.getCanvas(), progress)) / 2,
				(offsetY + 246) - fontHeight);
		BaseCanvas.setColor(g, borderColor);
		g.drawRect((offsetX + 90) - 1, (offsetY + 234 - 1) - fontHeight, 85, 6 + 1);
		BaseCanvas.setColor(g, fillColor);
		// The fill width is done*84/total, so 3 of 6 steps draws 42 pixels.
		g.fillRect(offsetX + 90, offsetY + 234 - fontHeight, (done * 6 * 14) / total, 6);
	}

	public final void step() {
		done++;
		if (done > total) {
			done = total;
		}
		// With total 200, step 1 gives 0% and fires, step 2 gives 1% and fires, and step 3 gives
		// 1% against a counter of 2 and does not, so large totals produce fewer callbacks than
		// steps.
		if ((done * 100) / total >= percent) {
			percent++;
			onProgress();
		}
	}

	public final void complete() {
		done = total;
		onProgress();
	}
}
