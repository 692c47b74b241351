package app;

import static app.Phone.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.app.ui.Message;

import smapps.MyMidlet;

public class AdsTest {
	static final Vector<String> messages = new Vector<>();
	static {
		Message.addListener((level, title, text, error) -> messages.add(text));
	}

	static int colour(Image img) {
		int[] pixel = new int[1];
		img.getRGB(pixel, 0, 1, 0, 0, 1, 1);
		return pixel[0] & 0xffffff;
	}

	// A new game, once its first ads have come in.
	static CPGameCanvas adsGame(int colour) {
		Phone.midlet();
		// Cleared first so the wait cannot pass on the banner of an earlier game.
		CPGameCanvas.topAdd = null;
		CPGameCanvas c = Phone.newGame(() -> Phone.phone().keyPressed(Canvas.KEY_STAR));
		await(() -> CPGameCanvas.topAdd != null && colour(CPGameCanvas.topAdd) == colour);
		return c;
	}

	static Vector ad(Image img, String url) {
		Vector ad = new Vector();
		ad.addElement(img);
		ad.addElement(url);
		return ad;
	}

	@Test
	public void rfwpTrueTakesTheAdsFromGetAdsElseInneractive() {
		assertEquals("", MyMidlet.isRFWP);
		adsGame(0x00c0c0);
		MyMidlet.isRFWP = "True";
		try {
			adsGame(0xff8000);
		} finally {
			// Restored even on failure, so later tests get the cyan banners again.
			MyMidlet.isRFWP = "";
		}
	}

	@Test
	public void adsAlternateTopAndBottomAndAShortAnswerTakesATurn() {
		CPGameCanvas c = adsGame(0x00c0c0);
		// Waiting for the bottom slot too means the test's first banner starts a fresh turn at the
		// top.
		await(() -> colour(CPGameCanvas.bottomAdd) == 0x00c0c0);
		Image[] banners = new Image[4];
		for (int i = 0; i < banners.length; i++) {
			banners[i] = Image.createImage(10, 10);
		}
		c.adsReceived(ad(banners[0], "a"));
		c.adsReceived(ad(banners[1], "b"));
		assertSame(banners[0], CPGameCanvas.topAdd);
		assertSame(banners[1], CPGameCanvas.bottomAdd);
		// Traced: null uses the top's turn so c lands at the bottom, the short answer uses the
		// next top turn, and d replaces c; top stays a.
		c.adsReceived(null);
		c.adsReceived(ad(banners[2], "c"));
		Vector shortAnswer = new Vector();
		shortAnswer.addElement(banners[3]);
		c.adsReceived(shortAnswer);
		c.adsReceived(ad(banners[3], "d"));
		assertSame(banners[0], CPGameCanvas.topAdd);
		assertEquals("a", CPGameCanvas.topAddURL);
		assertSame(banners[3], CPGameCanvas.bottomAdd);
		assertEquals("d", CPGameCanvas.bottomAddURL);
	}

	static void opens(String url) {
		await(() -> messages.toString().contains(url));
	}

	@Test
	public void selectedBannerOpensOnFireAndTheStartStillRuns() {
		CPGameCanvas c = adsGame(0x00c0c0);
		CPGameCanvas.topAddURL = "http://localhost/top";
		c.keyPressed(-2);
		c.keyPressed(-1);
		assertTrue(c.isTopSelected && !c.isBottamSelected);
		// Fire opens the selected banner's address, and the start message still moves on to screen
		// 1.
		c.keyPressed(-5);
		c.endTimer();
		opens("http://localhost/top");
		assertEquals(1, c.screen);
		c.keyPressed(-4);
		assertFalse(c.isTopSelected || c.isBottamSelected);
	}

	@Test
	public void touchOnABannerOpensIt() {
		CPGameCanvas c = adsGame(0x00c0c0);
		CPGameCanvas.topAddURL = "http://localhost/touched-top";
		CPGameCanvas.bottomAddURL = "http://localhost/touched-bottom";
		// Taps 5 px inside the top and bottom edges hit the banners; screen stays 0, so a tap on a
		// banner does not start the game.
		c.pointerPressed(CPGameCanvas.WW / 2, 5);
		c.pointerPressed(CPGameCanvas.WW / 2, CPGameCanvas.HH - 5);
		opens("http://localhost/touched-top");
		opens("http://localhost/touched-bottom");
		assertEquals(0, c.screen);
	}
}
