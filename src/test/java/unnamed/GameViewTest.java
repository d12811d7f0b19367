package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class GameViewTest {

	private static int pressed(int keyCode) {
		BaseCanvas.canvas.keyPressed(keyCode);
		return BaseCanvas.pendingAction;
	}

	@Test
	public void softKeysFromGameKeysKeyCodesAndLabelsReachTheScreenOnce() throws Exception {
		Host.device();
		GameView view = BaseCanvas.canvas;
		BaseCanvas.current = new HomeScreen();
		BaseCanvas.current.showChoice("left", "right");
		assertEquals(-21, pressed(view.getKeyCode(Canvas.GAME_A)));
		assertEquals(-22, pressed(view.getKeyCode(Canvas.GAME_B)));
		assertEquals(-21, pressed(21));
		assertEquals(-22, pressed(22));
		view.keyPressed(view.getKeyCode(Canvas.FIRE));
		assertEquals(Canvas.FIRE, BaseCanvas.pendingKey);
		BaseCanvas.processEvents();
		assertEquals(0, BaseCanvas.pendingKey);
		assertEquals(0, BaseCanvas.pendingAction);
		view.pointerPressed(120, 314);
		assertEquals(0, BaseCanvas.pendingAction);
		view.pointerPressed(5, 314);
		assertEquals(-21, BaseCanvas.pendingAction);
		view.pointerPressed(235, 314);
		assertEquals(-22, BaseCanvas.pendingAction);
	}
}
