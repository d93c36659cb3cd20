/*
 * Shows one questionTable row at a time, with column 0 as a title line and column 1 in a
 * scrollable field, and previous, share and next icons along the bottom. currentItem picks the row
 * and steps through the rows in a circle, driven by the -3 and -4 keys or by taps on the outer
 * icons, and each step refills the field. selection, from 0 to 2, decides whether fire opens the
 * top ad, the SMS share page or the bottom ad. loadImages must run before paint because the three
 * icons start null, and the field has no text until a caller sets it.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class InfoScreen {

    public TutorialCanvas tutorialCanvas;

    /**
     * These are read from Constants when the object is built and are not updated afterwards, so
     * the canvas size must already be recorded there.
     */
    int height = Constants.CANVAS_HEIGHT;
    int width = Constants.CANVAS_WIDTH;

    private boolean[] slotEnabled =
    {
        true, true
    };
    private int margin;

    private Image nextIcon;
    private Image previousIcon;
    private Image shareIcon;

    public int currentItem;
    /**
     * currentItem wraps within 0..itemCount - 1 in handleAction and indexes questionTable rows
     * directly.
     */
    public int itemCount = ItemNameAndDetail.questionTable.length;

    private int selection;
    private int textX;
    private int titleOffset;
    private int textY;
    private int padding;
    private int fieldX;
    private int fieldY;
    private int previousButtonX;
    private int buttonY;
    private int nextButtonX;
    private int shareButtonX;
    private int buttonHeight;
    private int buttonWidth;
    private int shareButtonWidth;
    private int fieldWidth;
    private int fieldHeight;
    private int minSelection;
    private int maxSelection;
    private int defaultSelection;
    public ScrollableTextFieldExt field = null;
    private int lastScrollPosition;


	
    public InfoScreen(TutorialCanvas tutorialCanvas_) {
        margin = 50;
        selection = 1;
        textX = 20;
        titleOffset = 80;
        textY = margin + titleOffset;
        padding = 20;
        fieldX = padding;
        fieldY = margin + titleOffset + 20;
        buttonHeight = 30;
        buttonWidth = 75;

        // Button centres sit 10 pixels in from each edge: 10 + 75 / 2 = 47, and nextButtonX is
        // width - 47.
        previousButtonX = 10 + buttonWidth / 2;
                
        // The button row is centred 65 pixels above the bottom (the margin plus half a button), so
        // on a 320-pixel screen buttonY is 255 and the row spans 240 to 270.
        buttonY = height - (margin + buttonHeight / 2);
        nextButtonX = width - (buttonWidth / 2 + 10);
        
        shareButtonX = width / 2;
        shareButtonWidth = 60;
        
        fieldWidth = width - (padding << 1);
        // The field fills the space between fieldY (150) and the button row, which is height -
        // 240; on a 320-pixel screen that is 80 pixels.
        fieldHeight = height - (fieldY + margin + buttonHeight + 10);
        defaultSelection = 1;

        this.tutorialCanvas = tutorialCanvas_;
		
		
		field = new ScrollableTextFieldExt();
		
		field.setWidthHeight(fieldWidth, fieldHeight);
		
		field.setXYCoordinate(fieldX, fieldY);
		
       
        // With both slots enabled, selection ranges from 0 to 2: 0 is the top ad, 1 is share and 2
        // is the bottom ad. It starts on share.
        if (slotEnabled[0]) {
            minSelection = 0;
        } else {
            minSelection = 1;
        }
        if (slotEnabled[1]) {
            maxSelection = defaultSelection + 1;
        } else {
            maxSelection = defaultSelection;
        }
    }

    final void paint(Graphics g) {
        g.drawImage(previousIcon, previousButtonX, buttonY, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(shareIcon, shareButtonX, buttonY, Graphics.HCENTER | Graphics.VCENTER);

        // Only the share button gets an outline, 60 by 30 around its centre, and only when it is
        // the current selection.
        if (selection == 1) {
            g.setColor(0x000000);

            // highlight share button
            g.drawRect(shareButtonX - shareButtonWidth / 2, buttonY - buttonHeight / 2, shareButtonWidth, buttonHeight);
        }
       
        g.drawImage(nextIcon, nextButtonX, buttonY, Graphics.HCENTER | Graphics.VCENTER);

        if (Constants.isTouch) {
        	g.drawImage(LoadingCanvas.back, width-LoadingCanvas.back.getWidth(), height-LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT );
        	
        	
        }
        g.setColor(0x000000);
        g.drawString(ItemNameAndDetail.questionTable[currentItem][0], textX, textY, Graphics.TOP | Graphics.LEFT);
        
        field.paint(g);
    }

    final void loadImages() {
        try {
               nextIcon=Image.createImage("/info/next.png");
               previousIcon=Image.createImage("/info/previous.png");
               shareIcon=Image.createImage("/info/share.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected final void handleAction(int i) {
        switch (i) {
        case -7:
			tutorialCanvas.currentScreen = tutorialCanvas.listScreen;
			break;
		case -6:

			break;
		case -5: // fire
		
			if (selection == 0) {
                tutorialCanvas.openTopAd();

            } else if (selection == 1) {
            	System.out.println("Share  Clicked");
            	// The shared text is the title and column 1 joined by a space and a newline.
            	tutorialCanvas.midlet.callSmsEnterPage(ItemNameAndDetail.questionTable[currentItem][0]+" \n"+ ItemNameAndDetail.questionTable[currentItem][1]);
            	
            } else if (selection == 2) {

                tutorialCanvas.openBottomAd();

            }
            break;
            
		case -4:

			// Next wraps from the last row to 0, and previous wraps from 0 to itemCount - 1. Both
			// refill the field so that the title and the text stay on the same row.
			currentItem++;
			if(currentItem >= itemCount)
			{
				currentItem = 0;
			}
			
			field.setText(ItemNameAndDetail.questionTable[currentItem][1]);
			
			break;
        case -3:
        	currentItem --;
			if(currentItem < 0)
			{
				currentItem = itemCount - 1;
			}
			field.setText(ItemNameAndDetail.questionTable[currentItem][1]);
        	
        	
            break;
        case -2: // scroll down
            selection++;
            if (selection > maxSelection) {
                selection = minSelection;

            }
            field.scrollDown();
            // Reaching the last selection also puts the list page on its bottom ad slot; the up
            // branch does the same with 0 for the top slot.
            if(selection == maxSelection)
            {
            	tutorialCanvas.listPage.selectedItem = tutorialCanvas.listPage.maxSelection;
            }
            System.out.println("adsSelection = " + selection);
            break;
        case -1: // scroll up
            selection--;
            if (selection < minSelection) {
                selection = maxSelection;
            }
            
            field.scrollUp();
            if(selection == minSelection)
            {
            	tutorialCanvas.listPage.selectedItem = 0;
            	
            }
            break;
        }
    }

    /**
     * Bands are tested in order and the first match wins, so the top and bottom margins take
     * precedence over the buttons.
     */
    final void handlePointerPressed(int x, int y) {
        if (y < margin) {
            // touches inside the top margin are ignored
        }else if (y >= height - margin) {
        	
            System.out.println("Bottum ADS");
        	tutorialCanvas.openBottomAd();
            
        } else if (y > buttonY - buttonHeight / 2 && y < (buttonY - buttonHeight / 2) + buttonHeight && x > previousButtonX - buttonWidth / 2 && x < (previousButtonX - buttonWidth / 2) + buttonWidth) {
        	
        	
        	// A hit must fall strictly inside the icon box: on a 320-pixel screen the left icon
        	// takes x from 11 to 84 and y from 241 to 269, and a tap there steps back with -3.
        	System.out.println("next");
            handleAction(-3);
        	
            
        } else if (y > buttonY - buttonHeight / 2 && y < (buttonY - buttonHeight / 2) + buttonHeight && x > nextButtonX - buttonWidth / 2 && x < (nextButtonX - buttonWidth / 2) + buttonWidth) {

        	// A tap on the right icon steps forward with -4.
        	System.out.println("prev");
            handleAction(-4);
            
        }
         else if (y > buttonY - buttonHeight / 2 && y < (buttonY - buttonHeight / 2) + buttonHeight && x > shareButtonX - shareButtonWidth / 2 && x < (shareButtonX - shareButtonWidth / 2) + shareButtonWidth) {

        	System.out.println("share");
            // Setting selection first makes fire take the share branch, whatever was highlighted
            // before.
            selection = 1;
            handleAction(-5);
            
        }
        
    }

    /**
     * Drag direction maps as on the other screens: a larger pointer value than last time is up
     * (-1), anything else is down, and the first call compares against 0.
     */
    protected final void handleScroll(int pointer) {
        if (lastScrollPosition < pointer)
                handleAction(-1);
        else
                handleAction(-2);
        lastScrollPosition = pointer;
}

}
