package MelnoVio;

import java.util.TimerTask;

/**
 * Timer task of the splash: each run repaints the LoadingCanvas and waits for the paint.
 */
public class LoadingAnimation extends TimerTask {

	private LoadingCanvas canvas;

	public LoadingAnimation(LoadingCanvas canvas_) {
		canvas = canvas_;
	}

	public void run() {
		canvas.paintAndWait();
	}
}
