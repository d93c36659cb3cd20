/*
 * Shows a fixed help text in a scrollable field over the menu canvas's background, and routes key
 * and drag input for it. Up and down each scroll the field and also move the menu canvas's ad
 * selection to the top or bottom ad, which fire then opens; -7 hands control back to the main
 * screen.
 */
package MelnoVio;

import javax.microedition.lcdui.Graphics;

public class HelpScreen {
	public MenuCanvas menuCanvas;
	int height = Constants.CANVAS_HEIGHT;
	int width = Constants.CANVAS_WIDTH;
	
    public ScrollableTextFieldExt field = null;
    private int lastScrollPosition;
	public HelpScreen(MenuCanvas mCanvas) {
		menuCanvas = mCanvas;
		// Replaces the Constants defaults with the canvas size, which paint uses to centre the
		// background and to put the back icon in the bottom-right corner.
		width = mCanvas.width;
		height = mCanvas.height;
		
		field = new ScrollableTextFieldExt();
		field.setWidthHeight(Constants.getPercentage(mCanvas.width, 70), Constants.getPercentage(mCanvas.height, 50) );
		field.setXYCoordinate(Constants.getPercentage(mCanvas.width, 16), Constants.getPercentage(mCanvas.height, 30));
		field.setText("Help ! This is a quiz where you have to chose an answer out of four option, for the given question. You get points for the right answer and points are added to you total points");
	}
	
	final void paint(Graphics g) {
		g.drawImage(menuCanvas.backgroundImage, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
		if (Constants.isTouch) {
			g.drawImage(LoadingCanvas.back, width - LoadingCanvas.back.getWidth(), height - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
		field.paint(g);
	}
	
	
	protected final void handleAction(int i) {
		switch (i) {
		case -7:
			menuCanvas.currentScreen = menuCanvas.mainScreen;
			break;
		case -6:
			break;
		case -5: // fire
			// Fire opens an ad only when adSelection equals one of the two ad markers; any other
			// value does nothing.
			if (menuCanvas.adSelection == menuCanvas.bottomAdSelection) {
				menuCanvas.openBottomAd();

			} else if (menuCanvas.adSelection == menuCanvas.topAdSelection) {
				menuCanvas.openTopAd();
			}
			break;
		case -1:
			field.scrollUp();
			menuCanvas.adSelection = menuCanvas.topAdSelection;
			break;

		case -2:
			field.scrollDown();
			menuCanvas.adSelection = menuCanvas.bottomAdSelection;
			break;
		}
	}
	 /**
	  * A pointer value above the last one counts as up, and anything else, equal included, counts
	  * as down; the first call compares with 0, so 100 then 80 gives up then down.
	  */
	 protected final void handleScroll(int pointer) {
	        if (lastScrollPosition < pointer)
	                handleAction(-1);
	        else
	                handleAction(-2);
	        lastScrollPosition = pointer;
	}

}
