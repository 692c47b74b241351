package app;

import javax.microedition.lcdui.Graphics;

public class Tank {
	// The step of a bullet a tick in each head direction, from low left (0) to low right (6).
	static final int[] DX = { -8, -6, -3, 0, 3, 6, 8 };
	static final int[] DY = { -2, -5, -7, -8, -7, -5, -2 };
	static final int FLASHTICKS = 10;
	public int headDirection = 3, xCordOfHead, YCordOfHead;
	public int TankStranth = 15, typeOfTank = 0, makenewanimater = 0;
	public boolean fire;
	// The pivot of the gun: the top centre of the tank.
	int x, y;

	// The tank stands at four fifths of the height, above the arrow cells and the bottom banner.
	public Tank() {
		x = CPGameCanvas.WW / 2;
		y = CPGameCanvas.HH * 4 / 5 - ImageLoder.tank.getHeight();
		MoveHeadPos(0);
	}

	// 1 turns the head one step left, 2 one step right.
	public void MoveHeadPos(int pos) {
		if (pos == 1 && headDirection > 0) {
			headDirection--;
		} else if (pos == 2 && headDirection < DX.length - 1) {
			headDirection++;
		}
		xCordOfHead = x + DX[headDirection] * 2;
		YCordOfHead = y + DY[headDirection] * 2;
	}

	public void tankTimerAction() {
		if (makenewanimater < FLASHTICKS) {
			makenewanimater++;
		}
	}

	public void drawTank(Graphics g) {
		if (typeOfTank == 1) {
			g.drawImage(ImageLoder.wreck, x, y + ImageLoder.tank.getHeight(),
					Graphics.BOTTOM | Graphics.HCENTER);
			return;
		}
		// A new tank blinks for its first ticks.
		if (makenewanimater < FLASHTICKS && makenewanimater % 2 == 1) {
			return;
		}
		g.drawImage(ImageLoder.tank, x, y, Graphics.TOP | Graphics.HCENTER);
		g.setColor(0xc0c0c0);
		g.drawLine(x, y, xCordOfHead, YCordOfHead);
		g.drawLine(x + 1, y, xCordOfHead + 1, YCordOfHead);
		if (fire) {
			g.setColor(0xffff00);
			g.fillArc(xCordOfHead - 3, YCordOfHead - 3, 6, 6, 0, 360);
		}
	}
}
