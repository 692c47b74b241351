/*
 * Helpers: wrapping text to a pixel width, nearest-neighbour resizing and an integer percentage.
 */
package smapps;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class CommanFunctions {

	// Wraps text at its spaces into rows no wider than width; a word wider than that stands alone.
	public static String[] getTextRows(String text, Font font, int width) {
		Vector rows = new Vector();
		String row = "";
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			String next = row.length() == 0 ? word : row + " " + word;
			// A row is broken only once it holds a word, so a word wider than width still gets a
			// row of its own.
			if (row.length() > 0 && font.stringWidth(next) > width) {
				rows.addElement(row);
				row = word;
			} else {
				row = next;
			}
			// Two spaces in a row give an empty word, which keeps the double space inside the row,
			// as in "dd  ee".
			start = end + 1;
		}
		if (row.length() > 0) {
			rows.addElement(row);
		}
		String[] result = new String[rows.size()];
		rows.copyInto(result);
		return result;
	}

	// Nearest neighbour resize.
	public static Image scale(Image img, int w, int h) {
		int sw = img.getWidth(), sh = img.getHeight();
		int[] src = new int[sw * sh];
		int[] dst = new int[w * h];
		img.getRGB(src, 0, sw, 0, 0, sw, sh);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// Each target pixel reads the source at the same proportion, e.g. width 10 to 5
				// reads columns 0, 2, 4, 6 and 8.
				dst[y * w + x] = src[(y * sh / h) * sw + x * sw / w];
			}
		}
		return Image.createRGBImage(dst, w, h, true);
	}

	public static int getPercentage(int value, int percent) {
		// Truncates: 7 percent of 50 gives 3.
		return value * percent / 100;
	}
}
