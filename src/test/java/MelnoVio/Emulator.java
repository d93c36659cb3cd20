package MelnoVio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless mode, in this process, and reads what it shows.
 */
class Emulator {

	static void start() throws Exception {
		Constants.isTouch = false;
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "--resizableDevice", "240", "320",
				"MelnoVio.ApplicationMidlet"});
		waitFor(LoadingCanvas.class);
	}

	static Displayable current() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
	}

	static Displayable waitFor(Class type) throws InterruptedException {
		for (int i = 0; i < 100 && !type.isInstance(current()); i++) {
			Thread.sleep(50);
		}
		return current();
	}

	/** Starts the MIDlet and leaves the splash with a key once it takes one. */
	static MenuCanvas mainMenu() throws Exception {
		start();
		LoadingCanvas splash = (LoadingCanvas) current();
		for (int i = 0; i < 100 && !(current() instanceof MenuCanvas); i++) {
			splash.keyPressed(-5);
			Thread.sleep(100);
		}
		return (MenuCanvas) current();
	}

	/** Opens the question list from the main menu's first entry. */
	static TutorialCanvas questionList() throws Exception {
		mainMenu().keyPressed(-5);
		return (TutorialCanvas) waitFor(TutorialCanvas.class);
	}

	/** What the canvas paints, as RGB pixels of a 240x320 screen. */
	static int[] screen(Canvas canvas) {
		Image image = Image.createImage(240, 320);
		if (canvas instanceof TutorialCanvas) {
			((TutorialCanvas) canvas).paint(image.getGraphics());
		} else {
			((MenuCanvas) canvas).paint(image.getGraphics());
		}
		int[] pixels = new int[240 * 320];
		image.getRGB(pixels, 0, 240, 0, 0, 240, 320);
		return pixels;
	}

	static int pixel(int[] screen, int x, int y) {
		return screen[y * 240 + x] & 0xFFFFFF;
	}

	/** The ads that the action reported on standard output, one line each. */
	static String ads(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		StringBuffer ads = new StringBuffer();
		String[] lines = bytes.toString().split("\n");
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].startsWith("Ad opened: ")) {
				ads.append(ads.length() == 0 ? "" : "\n").append(lines[i].trim());
			}
		}
		return ads.toString();
	}
}
