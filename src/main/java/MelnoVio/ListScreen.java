/*
 * Draws a scrolling list of questionTable titles with thumbnails, and lets keys, drags and taps
 * pick one to open on the info screen. selectedItem counts items from 1, keeping 0 for the top ad
 * and itemCount + 1 for the bottom ad, while selectedOnScreen is the highlighted row inside the
 * visible window. Every handleAction call ends with updateScrollWindow, which derives
 * firstItemToDraw from these two values, so paint and the tap math read the same window.
 * loadImages must run before paint.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ListScreen {

	public TutorialCanvas tutorialCanvas;
	private int topMargin;
	private int height ;
	private int width ;
	private int rowHeight;
	private int startY;
	private int markerX;
	private int imageX;
	private int imageYOffset;
	
	private int itemCount ;
	private int visibleRows;
	private Image thumbnails[] ;
	private Image plainRowImage;  
	private Image highlightImage;
	/**
	 * Package-visible so that the info screen can set it to 0 or maxSelection.
	 */
	int selectedItem;
	private int selectedOnScreen;
	private boolean wrapFlags[] ;
	private int minSelection;
	int maxSelection;
	private int firstItemToDraw;
	private int lastScrollPosition;
	private boolean dragging;
	
	public ListScreen(TutorialCanvas tutorialCanvas_) {
		
		topMargin = 40;
		 height = Constants.CANVAS_HEIGHT;
		 width = Constants.CANVAS_WIDTH;
		 rowHeight = 40;
		 startY = topMargin;
		 markerX = width/2;
		 imageX = 5;
		 imageYOffset = 5;

		
		
		 itemCount = ItemNameAndDetail.questionTable.length;
		 // A band of topMargin at the top and another at the bottom are kept for ads, and rows
		 // fill the space between: (320 - 80) / 40 = 6 on a 320-pixel screen. paint reads
		 // firstItemToDraw + i for every visible row, so visibleRows may not exceed itemCount.
		 visibleRows = ((height - topMargin) - topMargin ) / rowHeight;
		 thumbnails = new Image[itemCount];
		 
		  selectedItem = 1;
		 selectedOnScreen = 0;
		 wrapFlags = new boolean[] {
		                        true, true
		 };
		 
		this.tutorialCanvas = tutorialCanvas_;
		  if (wrapFlags[0]) {
	            minSelection = 0;
	        } else {
	            minSelection = 1;
	        }
	        if (wrapFlags[1]) {
	            // With both flags set, selectedItem ranges over 0..itemCount + 1, i.e. 0..16 for 15 rows.
	            maxSelection = itemCount + 1;
	        } else {
	            maxSelection = itemCount;
	        }
	        updateScrollWindow();
	    }

	    private void updateScrollWindow() {
	        // Calculate which item should be drawn first.
	        if (selectedItem >= selectedOnScreen) {
	             // The highlighted row should show item selectedItem - 1, so the window starts
	             // selectedOnScreen rows earlier: selectedItem 9 on row 2 gives 6, which puts
	             // index 8 on row 2. The result is then clamped to the range 0 to itemCount -
	             // visibleRows, which is 0 to 9 for 15 items and 6 rows.
	             firstItemToDraw = selectedItem - selectedOnScreen - 1;
	        } else {
	             firstItemToDraw = 0;
	        }

	        if (firstItemToDraw < 0) {
	             firstItemToDraw = 0;
	        }

	       
	        if (firstItemToDraw > itemCount - visibleRows) {
	             firstItemToDraw = itemCount - visibleRows;
	        }
	        
	        System.out.println("selectedMenu = "+selectedItem);
	        System.out.println("selectedMenuOnScreen = "+selectedOnScreen);
	        System.out.println("firstiTemListToDraw = "+firstItemToDraw);
	        
	    }

	   
	 final void paint(Graphics g) {
	        int y = startY;

	        for (int i = 0; i < visibleRows; i++) {

	            // The highlighted and plain rows differ only in their background image; the
	            // thumbnail and the title are drawn the same way.
	            if (i == selectedOnScreen) {
	                g.drawImage(highlightImage, markerX, y, Graphics.TOP
	                                | Graphics.HCENTER);
	                
						g.drawImage(thumbnails[firstItemToDraw + i
						                               ], imageX, y + imageYOffset,
												Graphics.TOP | Graphics.LEFT);
	                
	            } else {
					g.drawImage(plainRowImage, markerX, y, Graphics.TOP
									| Graphics.HCENTER);
									
									g.drawImage(thumbnails[firstItemToDraw + i
																	], imageX, y + imageYOffset,
														Graphics.TOP | Graphics.LEFT);
									
									
	            }
	            
	            // Titles start 40 pixels right of the thumbnail and 15 pixels below the row top.
	            tutorialCanvas.textWriter.paint ( g, ItemNameAndDetail.questionTable[firstItemToDraw + i
				                            ][0],
				                            imageX+40, y + imageYOffset + 10,
				                            3, 6 );
					
	            y += rowHeight;
	        }
	        
	        if (Constants.isTouch) {
	        	g.drawImage(LoadingCanvas.back, width-LoadingCanvas.back.getWidth(), height-LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
	        	
	        }
	         
	    }

	    final void loadImages() {
	        for (int i = 0; i < itemCount; i++) {
	            try {
	                // Thumbnail files are numbered from 1, matching the 1-based selectedItem. A
	                // failed load prints the trace and leaves that slot null while the loop goes
	                // on.
	                thumbnails[i] = Image.createImage("/Item/30x30/" + (i+1) + ".png");
	            
	                plainRowImage = Image.createImage("/tutoriallistview/selection.png");
	                highlightImage = Image.createImage("/tutoriallistview/selection2.png");
	            	
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }

	        
	        
	    }

	    protected final void handleAction(int k) {
	        switch (k) {
	        case -7:
				tutorialCanvas.midlet.showMainMenu();
			break;
	        	
	        case -5: // fire

	            // A selection past the last item opens the bottom ad and 0 opens the top ad.
	            // Otherwise the detail screen opens on index selectedItem - 1 with its field
	            // filled first.
	            if (selectedItem > itemCount) {
	                tutorialCanvas.openBottomAd();
	            } else if (selectedItem == 0) {

	                tutorialCanvas.openTopAd();
	            } else {
	            	tutorialCanvas.currentScreen = tutorialCanvas.infoScreen;
	                    tutorialCanvas.infoPage.currentItem = selectedItem-1;
						tutorialCanvas.infoPage.field.setText(ItemNameAndDetail.questionTable[tutorialCanvas.infoPage.currentItem][1]);
						
						System.out.println(selectedItem);
			}
			break;
	        case -1: // up
	            selectedItem--;
	            // Moving up from the bottom ad slot keeps the highlight on the last row, since the
	            // ad has no row of its own: going from 16 to 15 fails the test selectedItem <
	            // itemCount.
	            if (selectedOnScreen > 0
	                            && (wrapFlags[1] == false || selectedItem < itemCount)) {

	                selectedOnScreen--;
	            }

	            if (selectedItem < minSelection) {

	                // Going up past the top ad wraps to the bottom ad, with the last row
	                // highlighted.
	                selectedItem = maxSelection;
	                selectedOnScreen = visibleRows - 1;
	            }
	            break;
	        case -2: // down
	        	System.out.println("handleDown");
	            selectedItem++;
	            // In the same way, moving down from the top ad to item 1 keeps row 0 highlighted,
	            // because the test selectedItem > 1 fails.
	            if (selectedOnScreen < visibleRows - 1
	                            && (wrapFlags[0] == false || selectedItem > 1)) {

	                selectedOnScreen++;
	            }

	            if (selectedItem > maxSelection) {

	                   // Going down past the bottom ad wraps to the top ad, with row 0
	                   // highlighted.
	                   selectedItem = minSelection;
	                selectedOnScreen = 0;
	            }
	            break;
	        }
	        updateScrollWindow();
	    }

	    protected final void handlePointerPressed(int x, int y) {
	    	    	
	        System.out.println("list X = " + x + " y = " + y);
	      
	        // A press clears dragging, so a release with no scroll in between counts as a tap.
	        dragging = false;
	        
	           
	    }
	    protected final void handlePointerReleased(int x, int y) {
	    
	    	// The back button is checked before the ad bands and the rows, so a tap on it never
	    	// selects an item.
	    	if (Constants.onBackButton(x, y)){
	    		tutorialCanvas.midlet.showMainMenu();
	    		return;
	    	}
	    	
	    	 // For a tap, the top and bottom bands open ads. Otherwise the row comes from y and
	    	 // becomes 1-based: y = 125 with firstItemToDraw 6 gives 6 + 85/40 = 8, then 9, and
	    	 // fire opens it.
	    	 if(!dragging) {
		          if (y < topMargin) {
		              System.out.println("Top ADS");
		              tutorialCanvas.openTopAd();
		              
		          } else if (y >= (height - topMargin)) {
		              System.out.println("Bottum ADS");
		              tutorialCanvas.openBottomAd();
		         }else
		          {
		        		  selectedItem = firstItemToDraw + (y - topMargin) / rowHeight;
		        		  selectedItem++;
		           handleAction(-5);   
		          }
	    	 }
	       
	    }

	    protected final void handleScroll(int pointer) {
	            // Marks the gesture as a drag, so the release that ends it does not select a row.
	            dragging = true;
	            if (lastScrollPosition < pointer)
	                    handleAction(-1);
	            else
	                    handleAction(-2);
	            lastScrollPosition = pointer;
	    }

	}
