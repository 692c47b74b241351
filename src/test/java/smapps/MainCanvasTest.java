/*
 * Checks the main screen: that the MIDlet opens on it, that a game-over name reaches its score
 * table, the order and limit of that table, and the text wrapping of CommanFunctions.
 */
package smapps;

import static app.Phone.await;
import static app.Phone.current;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import app.CPGameCanvas;
import app.Phone;

public class MainCanvasTest {

	@Test
	public void phoneStartsOnTheMainScreen() {
		MyMidlet md = Phone.midlet();
		assertSame(md.mainCanvas, current());
		assertTrue(MainCanvas.isTouchEnable);
	}

	@Test
	public void gameOverNameGoesToTheMainScreen() throws Exception {
		MainCanvas main = Phone.midlet().mainCanvas;
		// OK with a name, OK with none, Cancel: the top row each time after
		String[] answers = { "ann", "", null };
		String[] top = { "ann", "***", "***" };
		for (int i = 0; i < answers.length; i++) {
			CPGameCanvas c = Phone.play();
			c.collObj.score = 1000 + i;
			Phone.gameOver(c);
			Form form = (Form) current();
			if (answers[i] != null) {
				((TextField) form.get(0)).setString(answers[i]);
			}
			c.commandAction(command(c, answers[i] != null ? "ok" : "cancel"), form);
			await(() -> current() == main);
			assertEquals(top[i], main.names.elementAt(0));
			// Each score beats the last, so a kept one takes the top row: 1000, then 1001 with
			// ***; Cancel's 1002 is not kept, so that row stays on top.
			assertEquals(new Integer(1000 + Math.min(i, 1)), main.scores.elementAt(0));
		}
	}

	static javax.microedition.lcdui.Command command(CPGameCanvas c, String name)
			throws Exception {
		// The commands are private fields of the canvas, so reflection reads them by name.
		java.lang.reflect.Field f = CPGameCanvas.class.getDeclaredField(name);
		f.setAccessible(true);
		return (javax.microedition.lcdui.Command) f.get(c);
	}

	@Test
	public void scoresAreKeptHighestFirstFiveAtMost() {
		Phone.midlet();
		MainCanvas main = new MainCanvas();
		// Traced: the two 50s keep their order, p1 above p3; 10 drops out when 40 arrives, and 5
		// would be sixth.
		int[] added = { 30, 50, 10, 50, 20, 40, 5 };
		for (int i = 0; i < added.length; i++) {
			main.addScore(added[i], "p" + i);
		}
		assertEquals("[50, 50, 40, 30, 20]", main.scores.toString());
		assertEquals("[p1, p3, p5, p0, p4]", main.names.toString());
	}

	@Test
	public void textRowsWrapAtSpacesWithinTheWidth() {
		Phone.midlet();
		Font font = Font.getDefaultFont();
		String text = "aa bb cc dd  ee averyveryveryverylongword ff";
		// With this width "aa bb cc dd" is too wide; the double space leaves an empty word that
		// keeps both spaces in "dd  ee".
		int width = font.stringWidth("aa bb cc");
		String[] rows = CommanFunctions.getTextRows(text, font, width);
		assertArrayEquals(new String[] { "aa bb cc", "dd  ee",
				"averyveryveryverylongword", "ff" }, rows);
	}
}
