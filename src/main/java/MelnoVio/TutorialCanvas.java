package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Full-screen canvas with the question list (ListScreen) and the detail page of one question
 * (InfoScreen); currentScreen tells which shows and gets the keys and touches.
 */
public class TutorialCanvas extends Canvas {

	public ApplicationMidlet midlet;
	int width = Constants.CANVAS_WIDTH;
	int height = Constants.CANVAS_HEIGHT;

	public final int listScreen = 0;
	public final int infoScreen = 1;
	public int currentScreen = listScreen;

	public TextWriter textWriter = new TextWriter();
	public ListScreen listPage;
	public InfoScreen infoPage;

	public TutorialCanvas(ApplicationMidlet midlet_) {
		setFullScreenMode(true);
		midlet = midlet_;
		listPage = new ListScreen(this);
		listPage.loadImages();
		infoPage = new InfoScreen(this);
		infoPage.loadImages();
	}

	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, width, height);
		g.setColor(0x000000);
		if (currentScreen == listScreen) {
			listPage.paint(g);
		} else {
			infoPage.paint(g);
		}
	}

	protected void keyPressed(int keyCode) {
		if (currentScreen == listScreen) {
			listPage.handleAction(keyCode);
		} else {
			infoPage.handleAction(keyCode);
		}
		repaint();
	}

	/**
	 * On the detail page a press on the back button is left to the release, which acts as -7.
	 */
	protected void pointerPressed(int x, int y) {
		if (currentScreen == listScreen) {
			listPage.handlePointerPressed(x, y);
		} else if (!Constants.onBackButton(x, y)) {
			infoPage.handlePointerPressed(x, y);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		if (currentScreen == listScreen) {
			listPage.handlePointerReleased(x, y);
		} else if (Constants.onBackButton(x, y)) {
			infoPage.handleAction(-7);
		}
		repaint();
	}

	protected void pointerDragged(int x, int y) {
		if (currentScreen == listScreen) {
			listPage.handleScroll(y);
		} else {
			infoPage.handleScroll(y);
		}
		repaint();
	}

	public void openTopAd() {
		AdService.open("top");
	}

	public void openBottomAd() {
		AdService.open("bottom");
	}
}
