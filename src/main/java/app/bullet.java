/*
 * A bullet that moves each call by one step of its head direction in Tank.DX and DY, drawn by its
 * top-left corner.
 */
package app;

import javax.microedition.lcdui.Graphics;

public class bullet {
	public int Xcord, Ycord;
	int direction;

	public bullet(int direction, int x, int y) {
		this.direction = direction;
		Xcord = x;
		Ycord = y;
	}

	public void moveButtel() {
		Xcord += Tank.DX[direction];
		Ycord += Tank.DY[direction];
	}

	public void drawBullet(Graphics g) {
		g.drawImage(ImageLoder.bullet, Xcord, Ycord, Graphics.TOP | Graphics.LEFT);
	}
}
