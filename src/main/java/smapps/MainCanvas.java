/*
 * The start screen: it draws the background, the title strip, a play prompt and the best scores,
 * and star, fire, 5 or any touch replaces it with a new game canvas. The scores and names Vectors
 * are kept in step, index for index.
 */
package smapps;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import app.CPGameCanvas;
import app.ImageLoder;

public class MainCanvas extends Canvas {
	public static boolean isTouchEnable;
	private static final int MAXSCORES = 5;
	// The score rows, highest first: scores holds Integers, names the names beside them.
	Vector scores = new Vector(), names = new Vector();

	public MainCanvas() {
		setFullScreenMode(true);
		isTouchEnable = hasPointerEvents();
	}

	public void addScore(int score, String name) {
		// The new score goes below every equal or higher one, so between equal scores the earlier
		// stays above; adding 50 to [50, 40] inserts at index 1.
		int i = 0;
		while (i < scores.size()
				&& ((Integer) scores.elementAt(i)).intValue() >= score) {
			i++;
		}
		scores.insertElementAt(new Integer(score), i);
		names.insertElementAt(name, i);
		// One row is added per call, so dropping the sixth keeps at most five; a score below all
		// five lands sixth and is dropped at once.
		if (scores.size() > MAXSCORES) {
			scores.removeElementAt(MAXSCORES);
			names.removeElementAt(MAXSCORES);
		}
	}

	protected void paint(Graphics g) {
		int w = getWidth();
		g.drawImage(ImageLoder.menuItem[9], 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(ImageLoder.menuItem[2], 5, 0, Graphics.TOP | Graphics.LEFT);
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		g.setColor(255, 255, 255);
		g.drawString("Alien Fight", w / 2, 45, Graphics.TOP | Graphics.HCENTER);
		g.drawString("press * / Ok / click to play", w / 2, 65, Graphics.TOP
				| Graphics.HCENTER);
		for (int i = 0; i < scores.size(); i++) {
			g.drawString(names.elementAt(i) + "  " + scores.elementAt(i), w / 2,
					95 + i * 15, Graphics.TOP | Graphics.HCENTER);
		}
	}

	protected void keyPressed(int keyCode) {
		if (keyCode == KEY_STAR || keyCode == -5 || keyCode == KEY_NUM5) {
			newGame();
		}
	}

	protected void pointerPressed(int x, int y) {
		newGame();
	}

	// A new canvas a game: reset() restores neither the tank nor the score.
	void newGame() {
		MyMidlet.display.setCurrent(new CPGameCanvas(MyMidlet.midlet));
	}
}
