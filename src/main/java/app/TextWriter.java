package app;

import javax.microedition.lcdui.Graphics;

public class TextWriter {
	// Draws s centred on x, its top at y, in the current colour and font; w and h, the character
	// cell of a bitmap font, do not apply to the phone's font.
	public void paint(Graphics g, String s, int x, int y, int w, int h) {
		g.drawString(s, x, y, Graphics.TOP | Graphics.HCENTER);
	}
}
