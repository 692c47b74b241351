// Stand-in for the com.sm.adslib ad library, which cannot be had here (see README): it asks no
// server and hands a blank orange banner with the address of the MIDlet attribute Ad-URL.
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {
	MIDlet midlet;
	int width, height;
	AdsObserver observer;

	public GetAds(MIDlet midlet, int appId, int width, int height,
			String onOffPath, AdsObserver observer) {
		this.midlet = midlet;
		this.width = width;
		this.height = height;
		this.observer = observer;
	}

	public void getAdsBannerInThread(boolean b) {
		new Thread(new Runnable() {
			public void run() {
				Image banner = Image.createImage(width - 40, height / 10);
				Graphics g = banner.getGraphics();
				g.setColor(0xff8000);
				g.fillRect(0, 0, width, height);
				Vector ad = new Vector();
				ad.addElement(banner);
				ad.addElement(midlet.getAppProperty("Ad-URL"));
				observer.adsReceived(ad);
			}
		}).start();
	}
}
