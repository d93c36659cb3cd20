package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen canvas with two pages: the main menu and the help page. On the main menu adSelection
 * is the cursor: topAdSelection above the first entry, then the entries, then bottomAdSelection
 * below the last; up and down wrap around.
 */
public class MenuCanvas extends Canvas {

	public ApplicationMidlet midlet;
	int width = Constants.CANVAS_WIDTH;
	int height = Constants.CANVAS_HEIGHT;
	public Image backgroundImage;

	public final int mainScreen = 0;
	public final int helpScreen = 1;
	public int currentScreen = mainScreen;

	public final int topAdSelection = 0;
	public final int listSelection = 1;
	public final int helpSelection = 2;
	public final int bottomAdSelection = 3;
	public int adSelection = listSelection;

	private String[] entries = {"Questions", "Help"};
	private int bandHeight = 40;
	private int entryHeight = 40;
	private int entryTop = height / 2 - entryHeight;
	HelpScreen help;

	public MenuCanvas(ApplicationMidlet midlet_) {
		setFullScreenMode(true);
		midlet = midlet_;
		try {
			backgroundImage = Image.createImage("/background.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		help = new HelpScreen(this);
	}

	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, width, height);
		if (currentScreen == helpScreen) {
			help.paint(g);
			return;
		}
		for (int i = 0; i < entries.length; i++) {
			int y = entryTop + i * entryHeight;
			if (adSelection == listSelection + i) {
				g.setColor(0x99CCFF);
				g.fillRect(20, y, width - 40, entryHeight);
			}
			g.setColor(0x000000);
			g.drawString(entries[i], width / 2, y + entryHeight / 2, Graphics.HCENTER | Graphics.BASELINE);
		}
	}

	/**
	 * Opens the page or the ad that the main menu's selection stands for.
	 */
	private void open(int selection) {
		if (selection == topAdSelection) {
			openTopAd();
		} else if (selection == bottomAdSelection) {
			openBottomAd();
		} else if (selection == helpSelection) {
			currentScreen = helpScreen;
		} else {
			midlet.showTutorialCanvas();
		}
	}

	protected void keyPressed(int keyCode) {
		if (currentScreen == helpScreen) {
			help.handleAction(keyCode);
		} else if (keyCode == -1) {
			adSelection--;
			if (adSelection < topAdSelection) {
				adSelection = bottomAdSelection;
			}
		} else if (keyCode == -2) {
			adSelection++;
			if (adSelection > bottomAdSelection) {
				adSelection = topAdSelection;
			}
		} else if (keyCode == -5) {
			open(adSelection);
		} else if (keyCode == -7) {
			midlet.exitMIDlet();
		}
		repaint();
	}

	/**
	 * On the main menu the top and bottom bands open their ads and an entry opens its page. On
	 * the help page the back button in the bottom-right corner acts as -7.
	 */
	protected void pointerPressed(int x, int y) {
		if (currentScreen == helpScreen) {
			if (Constants.onBackButton(x, y)) {
				help.handleAction(-7);
			}
		} else if (y < bandHeight) {
			openTopAd();
		} else if (y >= height - bandHeight) {
			openBottomAd();
		} else if (y >= entryTop && y < entryTop + entries.length * entryHeight) {
			adSelection = listSelection + (y - entryTop) / entryHeight;
			open(adSelection);
		}
		repaint();
	}

	protected void pointerDragged(int x, int y) {
		if (currentScreen == helpScreen) {
			help.handleScroll(y);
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
