/*
 * Checks that each ad slot reports its ad as the line Emulator.ads captures from standard output,
 * for keys and touches on the main menu, the question list and a detail page. Each test starts the
 * MIDlet again in the headless emulator.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdTest {

	@Test
	public void mainMenuAdSlotsAndBandsReportTheirAd() throws Exception {
		final MenuCanvas menu = Emulator.mainMenu();
		// From listSelection, -1 moves to topAdSelection; the second -1 is below it and wraps to
		// bottomAdSelection.
		menu.keyPressed(-1);
		assertEquals("Ad opened: top", Emulator.ads(() -> menu.keyPressed(-5)));
		menu.keyPressed(-1);
		assertEquals("Ad opened: bottom", Emulator.ads(() -> menu.keyPressed(-5)));
		// On the 320 px screen, y 10 lies in the 40 px top band and y 300 in the bottom band,
		// which starts at 280.
		assertEquals("Ad opened: top", Emulator.ads(() -> menu.pointerPressed(120, 10)));
		assertEquals("Ad opened: bottom", Emulator.ads(() -> menu.pointerPressed(120, 300)));
	}

	@Test
	public void listFiresTheTopAdAboveTheFirstItemAndTheBottomAdBelowTheLast() throws Exception {
		final TutorialCanvas canvas = Emulator.questionList();
		canvas.pointerPressed(120, 10);
		assertEquals("Ad opened: top", Emulator.ads(() -> canvas.pointerReleased(120, 10)));
		assertEquals(canvas.listScreen, canvas.currentScreen);
		canvas.keyPressed(-1);
		assertEquals("Ad opened: top", Emulator.ads(() -> canvas.keyPressed(-5)));
		canvas.keyPressed(-1);
		assertEquals("Ad opened: bottom", Emulator.ads(() -> canvas.keyPressed(-5)));
	}

	@Test
	public void detailPageTouchInTheBottomBandOpensTheBottomAd() throws Exception {
		final TutorialCanvas canvas = Emulator.questionList();
		canvas.keyPressed(-5);
		// x 120 keeps this touch off the back button in the bottom-right corner.
		assertEquals("Ad opened: bottom", Emulator.ads(() -> canvas.pointerPressed(120, 285)));
	}
}
