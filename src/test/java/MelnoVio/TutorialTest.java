/*
 * Drives the question list, the detail page and SMS sharing through keys and touches. The list's
 * selectedItem runs from 0, the top ad slot, through the questions to 16, the bottom slot. The
 * detail page's currentItem counts the 15 questions from 0. Pixel checks read Emulator.screen at
 * 240 by 320.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class TutorialTest {

	@Test
	public void listOpensDetailPagesThatStepThroughAllRowsAndGoesBack() throws Exception {
		TutorialCanvas canvas = Emulator.questionList();
		int[] screen = Emulator.screen(canvas);
		// Six 40 px rows starting at y 40 fill the list. Only the first row is highlighted, and y
		// 282, below the rows, stays white.
		for (int row = 0; row < 6; row++) {
			int y = 40 + row * 40;
			assertEquals(0x808080, Emulator.pixel(screen, 20, y + 20));
			assertEquals(row == 0 ? 0x99CCFF : 0xDDDDDD, Emulator.pixel(screen, 200, y + 2));
		}
		assertEquals(0xFFFFFF, Emulator.pixel(screen, 200, 282));

		canvas.keyPressed(-2);
		// Opening the second row gives currentItem 1. Its text fits on one wrapped line.
		canvas.keyPressed(-5);
		InfoScreen info = canvas.infoPage;
		assertEquals(canvas.infoScreen, canvas.currentScreen);
		assertEquals(1, info.currentItem);
		assertEquals(ItemNameAndDetail.questionTable[1][1], info.field.lines.elementAt(0));
		// Fifteen -4 steps, with a paint after each, wrap through all 15 questions back to 1.
		for (int i = 0; i < 15; i++) {
			canvas.keyPressed(-4);
			Emulator.screen(canvas);
		}
		assertEquals(1, info.currentItem);
		canvas.keyPressed(-3);
		// -3 steps back and wraps from 0 to 14. Touches at y 255 step forward on the right side
		// and back on the left side.
		canvas.keyPressed(-3);
		assertEquals(14, info.currentItem);
		canvas.pointerPressed(193, 255);
		assertEquals(0, info.currentItem);
		canvas.pointerPressed(47, 255);
		assertEquals(14, info.currentItem);

		canvas.keyPressed(-7);
		assertEquals(canvas.listScreen, canvas.currentScreen);
		// y 130 lies in the third row, 120 to 159, which opens currentItem 2.
		canvas.pointerPressed(100, 130);
		canvas.pointerReleased(100, 130);
		assertEquals(2, info.currentItem);
		// On the detail page, pressing the back button does nothing and the release acts as -7. On
		// the list, the same touch returns to the main menu.
		canvas.pointerPressed(235, 315);
		canvas.pointerReleased(235, 315);
		assertEquals(canvas.listScreen, canvas.currentScreen);
		canvas.pointerPressed(235, 315);
		canvas.pointerReleased(235, 315);
		assertTrue(Emulator.waitFor(MenuCanvas.class) instanceof MenuCanvas);
	}

	@Test
	public void listWrapsOntoItsAdSlotsAndKeepsTheSelectedRowInView() throws Exception {
		TutorialCanvas canvas = Emulator.questionList();
		ListScreen list = canvas.listPage;
		// From the first question, -1 reaches the top slot 0, and the next -1 wraps to the bottom
		// slot 16. Item 15, the last question, is then drawn in the sixth row.
		canvas.keyPressed(-1);
		assertEquals(0, list.selectedItem);
		canvas.keyPressed(-1);
		assertEquals(16, list.selectedItem);
		canvas.keyPressed(-1);
		assertEquals(15, list.selectedItem);
		assertEquals(0x99CCFF, Emulator.pixel(Emulator.screen(canvas), 200, 242));

		canvas.keyPressed(-2);
		canvas.keyPressed(-2);
		assertEquals(0, list.selectedItem);
		canvas.keyPressed(-2);
		// Moving down, the highlight steps through rows one to six and then stays in the sixth row
		// while the list scrolls.
		for (int item = 2; item <= 16; item++) {
			canvas.keyPressed(-2);
			int[] screen = Emulator.screen(canvas);
			int row = Math.min(item, 6) - 1;
			assertEquals(0x99CCFF, Emulator.pixel(screen, 200, 42 + row * 40));
		}
		assertEquals(16, list.selectedItem);
	}

	@Test
	public void shareSendsTheQuestionToTheNumberBySms() throws Exception {
		TutorialCanvas canvas = Emulator.questionList();
		canvas.keyPressed(-5);
		canvas.keyPressed(-5);
		Form form = (Form) Emulator.waitFor(Form.class);
		// The message is entry 0 of the question's row, a space, a newline, then entry 1.
		String message = ItemNameAndDetail.questionTable[0][0] + " \n" + ItemNameAndDetail.questionTable[0][1];
		assertEquals(message, ((StringItem) form.get(1)).getText());
		((TextField) form.get(0)).setString("5551234");

		final StringBuffer host = new StringBuffer();
		// The emulator reports a platformRequest as a message, and the listener keeps that
		// message's text.
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				host.append(text);
			}
		});
		ApplicationMidlet midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
		// Fires Send on the form as the device would. ApplicationMidlet.commandAction handles it
		// and then shows the same canvas again.
		MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction(midlet.sendCommand, form);
		assertSame(canvas, Emulator.waitFor(TutorialCanvas.class));
		for (int i = 0; i < 100 && host.length() == 0; i++) {
			Thread.sleep(50);
		}
		// The number and the message go into the URL unchanged.
		assertEquals("MIDlet requests that the device handle the following URL: sms:5551234?body=" + message,
				host.toString());
		canvas.keyPressed(-2);
		// A touch at (120, 255) on the detail page opens the share form again.
		canvas.pointerPressed(120, 255);
		assertTrue(Emulator.waitFor(Form.class) instanceof Form);
	}
}
