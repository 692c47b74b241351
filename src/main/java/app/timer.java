/*
 * A TimerTask whose every run is one game tick of the canvas.
 */
package app;

import java.util.TimerTask;

public class timer extends TimerTask {
	CPGameCanvas canvas;

	public timer(CPGameCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		canvas.timerTask();
	}
}
