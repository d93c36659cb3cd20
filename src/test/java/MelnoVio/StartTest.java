/*
 * Checks when the splash accepts a touch, and checks nearest-pixel resampling in Constants.scale.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartTest {

	@Test
	public void splashTakesATouchOnlyOnceTheBarHasPassed15() throws Exception {
		Emulator.start();
		LoadingCanvas splash = (LoadingCanvas) Emulator.current();
		// A touch right after start is ignored: the splash stays current and isTouch stays false.
		splash.pointerReleased(120, 160);
		Thread.sleep(200);
		assertSame(splash, Emulator.current());
		assertFalse(Constants.isTouch);

		Thread.sleep(2500);
		// After another 2.5 s the same touch leaves the splash for the main menu and sets isTouch.
		splash.pointerReleased(120, 160);
		assertTrue(Emulator.waitFor(MenuCanvas.class) instanceof MenuCanvas);
		assertTrue(Constants.isTouch);
	}

	@Test
	public void scaleResamplesTheImageToTheGivenSize() throws Exception {
		Emulator.start();
		Image source = Image.createRGBImage(new int[] {0xFFFF0000, 0xFF0000FF}, 2, 1, false);
		// For a 4 by 2 target, column x reads source column x * 2 / 4, which gives 0, 0, 1, 1.
		// Both rows read source row 0, so each row is red, red, blue, blue.
		Image scaled = Constants.scale(source, 4, 2);
		assertEquals(4, scaled.getWidth());
		assertEquals(2, scaled.getHeight());
		int[] pixels = new int[8];
		scaled.getRGB(pixels, 0, 4, 0, 0, 4, 2);
		int[] expected = {0xFFFF0000, 0xFFFF0000, 0xFF0000FF, 0xFF0000FF};
		for (int i = 0; i < 8; i++) {
			assertEquals(expected[i % 4], pixels[i]);
		}
	}
}
