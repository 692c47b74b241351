// Stand-in for the Inneractive ad library, which cannot be had here (see README): it asks no
// server and hands a blank cyan banner with the address of the MIDlet attribute Ad-URL.
package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class IADView {
	public static Vector getBannerAdData(MIDlet midlet) {
		Image banner = Image.createImage(120, 20);
		Graphics g = banner.getGraphics();
		g.setColor(0x00c0c0);
		g.fillRect(0, 0, 120, 20);
		Vector ad = new Vector();
		ad.addElement(banner);
		ad.addElement(midlet.getAppProperty("Ad-URL"));
		return ad;
	}
}
