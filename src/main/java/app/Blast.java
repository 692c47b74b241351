package app;

import javax.microedition.lcdui.Graphics;

public class Blast {
	static final int TICKS = 5;
	public boolean effectFlag;
	// ticks since the blast began; the canvas adds one a tick
	public int count;

	public Blast(int x, int y) {
	}

	public void blastImage() {
		if (count >= TICKS) {
			effectFlag = false;
		}
	}

	public void drawBlastImage(Graphics g, int x, int y) {
		g.drawImage(ImageLoder.blast, x, y, Graphics.VCENTER | Graphics.HCENTER);
	}
}
