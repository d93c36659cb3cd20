/*
 * Checks the main menu's highlight, its keys and touches, the help page's scrolling and back
 * button, and exiting. It also checks ScrollableTextFieldExt directly: wrapping, clipping to its
 * box, and scroll limits.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {

	@Test
	public void mainMenuHighlightsItsEntryAndOpensHelpAndTheList() throws Exception {
		MenuCanvas menu = Emulator.mainMenu();
		// entryTop is 320 / 2 - 40 = 120, so the first entry covers y 120 to 159 and the second y
		// 160 to 199; only the selected first entry is filled blue.
		int[] screen = Emulator.screen(menu);
		assertEquals(0x99CCFF, Emulator.pixel(screen, 30, 125));
		assertEquals(0xFFFFFF, Emulator.pixel(screen, 30, 165));

		// -2 moves from listSelection to helpSelection, and -5 then opens the help page.
		menu.keyPressed(-2);
		menu.keyPressed(-5);
		assertEquals(menu.helpScreen, menu.currentScreen);
		menu.keyPressed(-7);
		assertEquals(menu.mainScreen, menu.currentScreen);
		menu.keyPressed(-1);
		menu.keyPressed(-5);
		assertTrue(Emulator.waitFor(TutorialCanvas.class) instanceof TutorialCanvas);
	}

	@Test
	public void helpPageScrollsByKeyAndDragAndItsBackButtonReturns() throws Exception {
		MenuCanvas menu = Emulator.mainMenu();
		// y 170 gives entry (170 - 120) / 40 = 1, so adSelection becomes helpSelection and the
		// help page opens.
		menu.pointerPressed(120, 170);
		assertEquals(menu.helpScreen, menu.currentScreen);
		ScrollableTextFieldExt field = menu.help.field;
		menu.keyPressed(-2);
		assertEquals(1, field.topLine);
		menu.keyPressed(-1);
		assertEquals(0, field.topLine);
		// A 50 px upward drag scrolls the help text down one line.
		menu.pointerDragged(120, 200);
		menu.pointerDragged(120, 150);
		assertEquals(1, field.topLine);

		// (235, 315) is in the bottom-right corner, where the back button is drawn.
		menu.pointerPressed(235, 315);
		assertEquals(menu.mainScreen, menu.currentScreen);
	}

	@Test
	public void rightSoftKeyOnTheMainMenuEndsTheMidlet() throws Exception {
		MenuCanvas menu = Emulator.mainMenu();
		MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		menu.keyPressed(-7);
		// Polls up to 100 times, 50 ms apart, until another MIDlet is current.
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
			Thread.sleep(50);
		}
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof ApplicationMidlet);
	}

	@Test
	public void textFieldWrapsToItsWidthDrawsInsideItsBoxAndStopsScrollingAtItsEnds() throws Exception {
		// Starting the emulator first lets Font and Image work.
		Emulator.start();
		String text = "one two three four five six seven eight nine ten eleven twelve";
		ScrollableTextFieldExt field = new ScrollableTextFieldExt();
		field.setWidthHeight(80, 30);
		field.setXYCoordinate(10, 10);
		// At 80 px wide the twelve words need more than three lines, which is more than the 30 px
		// box shows.
		field.setText(text);
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		StringBuffer joined = new StringBuffer();
		for (int i = 0; i < field.lines.size(); i++) {
			String line = (String) field.lines.elementAt(i);
			assertTrue(line, font.stringWidth(line) <= 80);
			joined.append(i == 0 ? "" : " ").append(line);
		}
		// Rejoining the lines with single spaces gives back the text, so no word was dropped or
		// split.
		assertEquals(text, joined.toString());
		assertTrue(field.lines.size() > 3);

		Image image = Image.createImage(240, 320);
		// The new image is white, so any other pixel is drawn text, and every such pixel must lie
		// inside the box from (10, 10) to (89, 39).
		field.paint(image.getGraphics());
		int[] pixels = new int[240 * 320];
		image.getRGB(pixels, 0, 240, 0, 0, 240, 320);
		boolean inside = false;
		for (int y = 0; y < 320; y++) {
			for (int x = 0; x < 240; x++) {
				boolean inBox = x >= 10 && x < 90 && y >= 10 && y < 40;
				if ((pixels[y * 240 + x] & 0xFFFFFF) != 0xFFFFFF) {
					assertTrue(x + "," + y, inBox);
					inside = true;
				}
			}
		}
		assertTrue(inside);

		field.scrollUp();
		assertEquals(0, field.topLine);
		// Twenty steps are more than the line count, so scrolling stops at the last line.
		for (int i = 0; i < 20; i++) {
			field.scrollDown();
		}
		assertEquals(field.lines.size() - 1, field.topLine);
		field.setText(text);
		assertEquals(0, field.topLine);
	}
}
