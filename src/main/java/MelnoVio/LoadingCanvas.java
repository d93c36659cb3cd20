/*
 * Records the real screen size in Constants.CANVAS_WIDTH and CANVAS_HEIGHT, and loads the static
 * splash and back images that the other screens draw, so it must be built before them. A Timer
 * runs a LoadingAnimation task every 500 ms. Each paint advances frameCount, which drives the bar,
 * the switch to the splash image and, at frame 11, the cancelling of the timer. Key and pointer
 * input open the main menu only after progress passes 15, and only when waitForInput is set.
 */
package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen splash: a progress bar first, then the splash image, then, when waitForInput is set,
 * it waits for a key or touch to open the main menu.
 */
public class LoadingCanvas extends Canvas {
      
        
        private TextWriter writer;
        private Timer animationTimer;
        
        public static Image splashImage;
        
        private Font font;
        
        private int screenHeight = Constants.CANVAS_HEIGHT;
        private int screenWidth = Constants.CANVAS_WIDTH;
        private int progressBarOffset = 50;
        private int progress = 0;
        private int frameCount = 0;
        private int barBottomOffset = 80;
        private int progressStep = 4;
        private int textBottomOffset = 70;
        private ApplicationMidlet midlet = null;
        
        public static Image back;
        
        
        private boolean orientationChanged;
        
        
        public boolean waitForInput;
        
        public LoadingCanvas(ApplicationMidlet midlet, boolean waitForInput_) {
			font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
			setFullScreenMode(true);
			this.waitForInput = waitForInput_;
			// Other screens read these values when they are built, and sizeChanged compares
			// against them to detect a rotation.
			Constants.CANVAS_HEIGHT = screenHeight = getHeight();
			Constants.CANVAS_WIDTH = screenWidth = getWidth();
			
			
            writer = new TextWriter();
            this.midlet = midlet;
            
            try
            {
            	 System.out.println("before loading");
            	 System.out.println("before loading2");
            	 /*
                  * Images are loaded over here
                  */
                 splashImage = Image.createImage("/main.png");
                 
                 // The splash is rescaled only when its size differs from the screen's, so that it
                 // fills the whole screen.
                 if(splashImage.getHeight()!=screenHeight || splashImage.getWidth()!=screenWidth){
                	 splashImage=Constants.scale(splashImage,screenWidth, screenHeight);
                 }
                 
                 back=Image.createImage("/back.png");
                 
                 // On screens shorter than 320 pixels, the back icon is passed through
                 // Constants.scale at 25 by 20.
                 if(screenHeight<320){
                	 back = Constants.scale(back,25, 20);                	 
                 }
             
             } 
            catch (Exception e)
 			{
 				System.out.println(""+e);
 			}


            
            if (animationTimer == null) 
            {
            	animationTimer = new Timer();
                animationTimer.schedule(new LoadingAnimation(this), 10, 500);
            }
            
            System.out.println("Hight = "+Constants.CANVAS_HEIGHT);
            System.out.println("Width = "+Constants.CANVAS_WIDTH);
        }
		protected void sizeChanged(int w, int h)
        {
			screenWidth = w;
            screenHeight = h;
            // Any size other than the one recorded at construction counts as an orientation
            // change; returning to that size clears the flag.
            if ((w != Constants.CANVAS_WIDTH) || (h != Constants.CANVAS_HEIGHT))
            {
				orientationChanged = true;
            }
            else
            {
				orientationChanged = false;
            }
        }
	
     
		
        public void paint(Graphics g)
        {
        		// While the flag is set, only the warning is drawn, and the early return skips
        		// ++frameCount, so the loading sequence pauses until the size is restored.
        		if (orientationChanged)
                {
                	g.setColor(255, 255, 255); // background
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(0x000000);
                  
                    g.drawString("screen orientation change", screenWidth / 2, 55, g.HCENTER | g.TOP);
                    g.drawString("is not supported", screenWidth / 2, 75, g.HCENTER | g.TOP);
                    g.drawString("Please switch back to", screenWidth / 2, 95, g.HCENTER | g.TOP);
                    g.drawString("previous screen orientation", screenWidth / 2, 115, g.HCENTER | g.TOP);
                    return;
                }

					g.setColor(255, 255, 255);
					g.fillRect(0, 0, screenWidth, screenHeight);
			
					// draw progress bar
					
					g.setColor(0xFF0000);
					// The bar grows by progress * 5 pixels inside a 100-pixel outline centred on
					// the screen, so progress 20 fills it.
					g.fillRect(screenWidth / 2 - progressBarOffset, screenHeight
									- barBottomOffset, progress * 5, 5);
					g.setColor(0x000000);
					g.drawRect(screenWidth / 2 - progressBarOffset, screenHeight
									- barBottomOffset, 100, 5);
			
					// draw status text
					g.setColor(0xFF0000);
					if (screenWidth > 128)
					writer.paint(g, ConfigValue.statusText,
									screenWidth / 2, screenHeight - textBottomOffset,
									5,
									6);
			
					// During frames 0 to 5, progress rises by 4 per frame until it reaches 20 (4,
					// 8, 12, 16, 20) and then stays there. From frame 6 on, the splash, scaled to
					// the screen, is drawn over the bar.
					if(frameCount < 6)
					{
						if (progress < 20) {
							progress+=progressStep;
						}
					}
					
					else
					{
						g.drawImage(splashImage, screenWidth / 2, screenHeight / 2,
										Graphics.HCENTER | Graphics.VCENTER);
					}
					
					// Frame 11 cancels the timer; after that, paint runs only when something else
					// requests a repaint.
					if (frameCount == 11) 
					{
						//Stop the Timer
						if (animationTimer != null) {
							animationTimer.cancel();
							animationTimer = null;
						}
					}
					
							if(waitForInput){
								// Screens 128 pixels wide or less get the shorter prompt, and they
								// also skip the status text.
								if (screenWidth > 128) {
									g.setColor(0x000000);
									g.fillRect(0, screenHeight - (font.getHeight() + 20),
													screenWidth, font.getHeight() + 20);
									g.setColor(0xFFFFFF);
									g.drawString("Press Any Key/Touch Screen", screenWidth / 2, screenHeight -(font.getHeight() + 10) , Graphics.HCENTER|Graphics.TOP);
								}
								else{
									g.setColor(0x000000);
									g.fillRect(0, screenHeight - (font.getHeight() + 20),
													screenWidth, font.getHeight() + 20);
									g.setColor(0xFFFFFF);
									g.drawString("Press Any Key", screenWidth / 2, screenHeight -(font.getHeight() + 10) , Graphics.HCENTER|Graphics.TOP);
								}
							}
        		
                ++frameCount;
        
        }

        public void paintAndWait() {
        	repaint();
        	// serviceRepaints blocks until the queued paint has finished, so the caller resumes
        	// with that frame already on screen.
        	serviceRepaints();
        	
        }

        protected void pointerReleased(int x, int y) {
            
        	// progress passes 15 when it reaches 16 on the fourth paint, so any input before that
        	// is ignored.
        	if (progress > 15) {
            	if (waitForInput) {
            		// Only a touch sets isTouch, which the other screens check before drawing the
            		// back icon.
            		Constants.isTouch =true;
            		midlet.showMainMenu();
				}
            }
            
        }
        protected void keyPressed(int keyCode) 
        {
        	if(progress>15){
        		if (waitForInput) {
        			midlet.showMainMenu();
				}
        	}
		}



}
