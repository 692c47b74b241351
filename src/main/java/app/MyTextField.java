/*
 * Draws a boxed text and appends digit keys to it; key -5 only sets isAdd.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MyTextField {
	public String name;
	public boolean isAdd;
	int x, y, w, h;

	public MyTextField(String name, int x, int y, int w, int h) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	public void paint(Graphics g) {
		g.drawRect(x, y, w, h);
		g.drawString(name, x + 2, y + 2, Graphics.TOP | Graphics.LEFT);
	}

	public void keyPressed(int keyCode) {
		if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
			// The number key codes equal the character codes of '0' to '9', so the cast appends
			// the digit itself.
			name += (char) keyCode;
		} else if (keyCode == -5) {
			isAdd = true;
		}
	}
}
