package app;

import javax.microedition.lcdui.Graphics;

public class pairaSuite {
	// troopers shot this level
	public static int parahit = 0;
	// type 1 a trooper, 2 a supply; XcordOfp_suit is the centre x, YcordOfP_suit the top
	int type;
	public int XcordOfp_suit, YcordOfP_suit, energy;

	public pairaSuite(int type, int x, int y, int energy) {
		this.type = type;
		XcordOfp_suit = x;
		YcordOfP_suit = y;
		this.energy = energy;
	}

	public void movePairasuit() {
		YcordOfP_suit += 2;
	}

	public void drawpairaSuite(Graphics g) {
		g.drawImage(type == 1 ? ImageLoder.trooper : ImageLoder.supply,
				XcordOfp_suit, YcordOfP_suit, Graphics.TOP | Graphics.HCENTER);
	}
}
