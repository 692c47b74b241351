package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class enamies {
	int y, speed;
	Image img;
	// enm_x, enm_fx: the centre x; enm_y: the top; Epw1, Epw2: the width
	public int enm_x, enm_fx, enm_y, Epw1, Epw2;

	// type 1 the bomber, 2 the helicopter that drops troopers, 3 the friend that drops supplies
	public enamies(int type, int y, int speed) {
		this.y = y;
		this.speed = speed;
		img = type == 1 ? ImageLoder.bomber : type == 2 ? ImageLoder.heli
				: ImageLoder.friend;
		Epw1 = Epw2 = img.getWidth();
		enm_x = enm_fx = -Epw1 / 2;
		enm_y = CPGameCanvas.heliCopY + y;
	}

	// Flies right speed px a tick, below the status bar, and comes round again from the left.
	public void moveEnamies() {
		enm_x += speed;
		if (enm_x > CPGameCanvas.WW + Epw1 / 2) {
			enm_x = -Epw1 / 2;
		}
		enm_fx = enm_x;
		enm_y = CPGameCanvas.heliCopY + y;
	}

	public void DrawEnamies(Graphics g) {
		g.drawImage(img, enm_x, enm_y, Graphics.TOP | Graphics.HCENTER);
	}
}
