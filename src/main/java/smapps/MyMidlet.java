/*
 * The entry point: each start records the display and the RFWP attribute, loads the images and
 * builds the main screen once, then shows that screen; iOpenUrl passes an address to the phone.
 */
package smapps;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.ImageLoder;

public class MyMidlet extends MIDlet {
	public static MyMidlet midlet;
	public static Display display;
	// isRFWP is the MIDlet attribute RFWP; equal to pasString, the ads come from GetAds.
	public static String isRFWP = "", pasString = "true";
	public MainCanvas mainCanvas;

	protected void startApp() {
		midlet = this;
		display = Display.getDisplay(this);
		isRFWP = getAppProperty("RFWP");
		if (isRFWP == null) {
			isRFWP = "";
		}
		// startApp runs again when the MIDlet resumes from a pause, so this guard keeps one load
		// and one main screen.
		if (mainCanvas == null) {
			ImageLoder.loadImages();
			mainCanvas = new MainCanvas();
		}
		callMainCanvas();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void callMainCanvas() {
		display.setCurrent(mainCanvas);
	}

	public void iOpenUrl(String url) {
		try {
			platformRequest(url);
		} catch (ConnectionNotFoundException ex) {
			ex.printStackTrace();
		}
	}
}
