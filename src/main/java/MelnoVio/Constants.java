package MelnoVio;

import javax.microedition.lcdui.Image;

/**
 * Values shared by the screens. CANVAS_WIDTH and CANVAS_HEIGHT are written by LoadingCanvas from
 * its full-screen size; isTouch is set once the splash is left by a touch.
 */
public class Constants {

	public static int CANVAS_WIDTH;
	public static int CANVAS_HEIGHT;
	public static boolean isTouch;

	/** percent per cent of value, rounded down. */
	public static int getPercentage(int value, int percent) {
		return value * percent / 100;
	}

	/** Whether a touch at x, y falls on the back button, drawn in the bottom-right corner. */
	public static boolean onBackButton(int x, int y) {
		return x > CANVAS_WIDTH - LoadingCanvas.back.getWidth() && y > CANVAS_HEIGHT - LoadingCanvas.back.getHeight();
	}

	/**
	 * Resamples source to width by height, each target pixel taking the nearest source pixel.
	 */
	public static Image scale(Image source, int width, int height) {
		int sourceWidth = source.getWidth();
		int sourceHeight = source.getHeight();
		int[] sourcePixels = new int[sourceWidth * sourceHeight];
		source.getRGB(sourcePixels, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			int sourceRow = (y * sourceHeight / height) * sourceWidth;
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = sourcePixels[sourceRow + x * sourceWidth / width];
			}
		}
		return Image.createRGBImage(pixels, width, height, true);
	}
}
