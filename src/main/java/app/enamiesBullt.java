package app;

import javax.microedition.lcdui.Graphics;

public class enamiesBullt {
	static final int SPEED = 3;
	// XcordOfBullet is the centre x, YcordOfBullet the top.
	public int XcordOfBullet, YcordOfBullet, strength;
	int startX, ticks, sideStep;

	public enamiesBullt(int type, int x, int y, int strength) {
		XcordOfBullet = startX = x;
		YcordOfBullet = y;
		this.strength = strength;
		// Aims at the tank: the sideways step a tick, in hundredths of a pixel.
		int steps = Math.max(1, (Tank.bottom() - y) / SPEED);
		sideStep = (CPGameCanvas.WW / 2 - x) * 100 / steps;
	}

	public void moveBulletOfenamy() {
		ticks++;
		YcordOfBullet += SPEED;
		XcordOfBullet = startX + sideStep * ticks / 100;
	}

	public void drawBulletOfEnamies(Graphics g) {
		g.drawImage(ImageLoder.missile, XcordOfBullet, YcordOfBullet,
				Graphics.TOP | Graphics.HCENTER);
	}
}
