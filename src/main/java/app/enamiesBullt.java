package app;

import javax.microedition.lcdui.Graphics;

public class enamiesBullt {
	// XcordOfBullet is the centre x, YcordOfBullet the top.
	public int XcordOfBullet, YcordOfBullet, strength;

	public enamiesBullt(int type, int x, int y, int strength) {
		XcordOfBullet = x;
		YcordOfBullet = y;
		this.strength = strength;
	}

	// Falls straight down, onto the tank when dropped above it.
	public void moveBulletOfenamy() {
		YcordOfBullet += 3;
	}

	public void drawBulletOfEnamies(Graphics g) {
		g.drawImage(ImageLoder.missile, XcordOfBullet, YcordOfBullet,
				Graphics.TOP | Graphics.HCENTER);
	}
}
