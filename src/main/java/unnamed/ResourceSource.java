package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Progress of a load. It is the overlay of the screen that loads, and each loaded resource steps
 * it.
 */
public abstract class ResourceSource {

	public ResourceSource(BaseCanvas callback, int total) {
		callback.overlay = this;
	}

	public abstract void step();

	public abstract void complete();

	public abstract void paint(Graphics g);

	/**
	 * Repaints at once, so the new figure shows while loading goes on.
	 */
	public final void onProgress() {
		BaseCanvas.canvas.repaint();
		BaseCanvas.canvas.serviceRepaints();
	}
}
