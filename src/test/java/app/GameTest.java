/*
 * Plays the game canvas in the headless emulator, mostly with its timer stopped and ticks driven
 * by hand, so each check sees the state after a known number of ticks. The tests cover starting,
 * pausing and leaving a game, aiming and firing, the collisions, the levels and the end of the
 * game.
 */
package app;

import static app.Phone.await;
import static app.Phone.current;
import static app.Phone.phone;
import static app.Phone.play;
import static app.Phone.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import smapps.MyMidlet;

public class GameTest {

	@Test
	public void starFireOrTouchOnTheMainScreenOpensANewGame() {
		Runnable[] inputs = { () -> phone().keyPressed(Canvas.KEY_STAR),
				() -> phone().keyPressed(-5), () -> phone().pointerPressed(80, 100) };
		CPGameCanvas last = null;
		for (int i = 0; i < inputs.length; i++) {
			CPGameCanvas c = Phone.newGame(inputs[i]);
			// Comparing with the previous canvas shows each input builds a new game rather than
			// reusing one.
			assertNotSame(last, c);
			assertEquals(0, c.screen);
			assertTrue(c.startMesg.length > 1);
			for (int r = 0; r < c.startMesg.length; r++) {
				assertTrue(c.font.stringWidth(c.startMesg[r]) <= CPGameCanvas.WW - 30);
			}
			last = c;
		}
	}

	@Test
	public void leftSoftKeyOrPauseButtonPausesAndResumes() {
		CPGameCanvas c = play();
		c.startTimer();
		c.keyPressed(-6);
		assertNull(c.t);
		assertEquals(1, c.Condition);
		// A touch in the bottom-left corner resumes what the left soft key paused, toggling
		// Condition back to 0.
		c.pointerPressed(2, CPGameCanvas.HH - 2);
		assertNotNull(c.t);
		assertEquals(0, c.Condition);
		// Showing the main screen from outside the game also stops its timer.
		Phone.midlet().callMainCanvas();
		await(() -> c.t == null);
	}

	@Test
	public void rightSoftKeyOrBackButtonReturnsAndTheNextGameStartsAnew() {
		CPGameCanvas c = play();
		for (int i = 0; i < 2; i++) {
			// OK moves on a level, as playLevel relies on, so the game is left from level 2 with
			// score, lives and the static parahit set by hand.
			c.OK();
			c.endTimer();
			c.collObj.score = 7;
			c.playerLife = 1;
			pairaSuite.parahit = 5;
			if (i == 0) {
				c.keyPressed(-7);
			} else {
				c.pointerPressed(CPGameCanvas.WW - 2, CPGameCanvas.HH - 2);
			}
			await(() -> current() == MyMidlet.midlet.mainCanvas);
			c = play();
			assertEquals(1, c.level);
			assertEquals(3, c.playerLife);
			assertEquals(0, c.collObj.score);
			assertEquals(0, pairaSuite.parahit);
		}
	}

	@Test
	public void levelOneHelicopterDropsTroopersThatFall() {
		CPGameCanvas c = play();
		// After 25 ticks at level 1 only the helicopter is out, and its troopers fall 2 px a tick.
		tick(c, 25);
		assertNull(c.enma);
		assertNull(c.enmyfriend);
		pairaSuite p = c.pObj[0];
		assertNotNull(p);
		int y = p.YcordOfP_suit;
		tick(c, 1);
		assertEquals(y + 2, p.YcordOfP_suit);
	}

	@Test
	public void arrowsTurnTheHeadWhileHeld() {
		CPGameCanvas c = play();
		Tank t = c.tankObj;
		c.keyPressed(-3);
		// Held for two ticks the key turns the head two steps, 3 to 1; the tick after release
		// turns it no further.
		tick(c, 2);
		c.keyReleased(-3);
		tick(c, 1);
		assertEquals(1, t.headDirection);
		assertEquals(t.x + Tank.DX[1] * 2, t.xCordOfHead);
		c.keyPressed(Canvas.KEY_NUM6);
		tick(c, 1);
		c.keyReleased(Canvas.KEY_NUM6);
		assertEquals(2, t.headDirection);
		int right = CPGameCanvas.WW - 5, y = CPGameCanvas.HH - 30;
		c.pointerPressed(right, y);
		// Ten ticks on the right arrow cell would pass the end, and MoveHeadPos stops at the last
		// direction.
		tick(c, 10);
		c.pointerReleased(right, y);
		tick(c, 1);
		assertEquals(Tank.DX.length - 1, t.headDirection);
	}

	@Test
	public void fireShootsAlongTheHeadAndIsSpacedOut() {
		CPGameCanvas c = play();
		Tank t = c.tankObj;
		c.keyPressed(-5);
		// The second fire comes too soon after the first, so it adds no bullet.
		c.keyPressed(Canvas.KEY_NUM5);
		bullet b = c.bullObj[0];
		assertEquals(t.xCordOfHead - 2, b.Xcord);
		assertNull(c.bullObj[1]);
		tick(c, 3);
		// With the head straight up (3), three ticks take it 3 x -8 = 24 px up.
		assertEquals(t.YCordOfHead + 3 * Tank.DY[t.headDirection], b.Ycord);
		c.pointerPressed(CPGameCanvas.WW / 2, CPGameCanvas.HH / 2);
		assertNotNull(c.bullObj[1]);
	}

	static void shootAt(CPGameCanvas c, int x, int y) {
		// A straight-up bullet 8 px below the target, so one tick's step of -8 brings its top to
		// the target's top.
		c.bullObj[7] = new bullet(3, x - 2, y + 8);
		tick(c, 1);
	}

	@Test
	public void shotTrooperScoresAndTheTargetEndsTheLevel() {
		CPGameCanvas c = play();
		// One trooper short of the target counter, the level goes on; the shot below reaches it
		// and the next tick ends the level.
		pairaSuite.parahit = c.counter - 1;
		tick(c, 1);
		assertEquals(1, c.screen);
		c.pObj[19] = new pairaSuite(1, 100, 100, 1);
		shootAt(c, 100, 100);
		assertNull(c.pObj[19]);
		assertTrue(c.blastObj.effectFlag);
		assertEquals(1, c.collObj.score);
		tick(c, 1);
		assertEquals(0, c.screen);
		assertTrue(c.isLevComp);
		c.keyPressed(Canvas.KEY_STAR);
		c.endTimer();
		assertEquals(1, c.screen);
		assertEquals(2, c.level);
		assertEquals(30, c.counter);
		assertEquals(17, c.SpeedOfPGen);
		assertEquals(0, pairaSuite.parahit);
	}

	/**
	 * OK is repeated up to the wanted level, then the ticks are left to the test.
	 */
	static CPGameCanvas playLevel(int level) {
		CPGameCanvas c = play();
		while (c.level < level) {
			c.OK();
		}
		c.endTimer();
		return c;
	}

	@Test
	public void fromLevelThreeMissilesAndTroopersWearTheTankDown() {
		CPGameCanvas c = playLevel(3);
		tick(c, 6);
		assertNotNull(c.enmObj[0]);
		Tank t = c.tankObj;
		c.enmObj[5] = new enamiesBullt(1, t.x, t.y - 4, 2);
		c.pObj[19] = new pairaSuite(1, t.x, t.y - 4, 1);
		// Placed 4 px above the tank's top, both meet it on this tick: 15 - 2 - 1 = 12.
		tick(c, 1);
		assertEquals(12, t.TankStranth);
		assertNull(c.enmObj[5]);
		assertNull(c.pObj[19]);
		c.enmObj[5] = new enamiesBullt(1, 100, 100, 2);
		shootAt(c, 100, 100);
		assertNull(c.enmObj[5]);
		assertEquals(12, t.TankStranth);
	}

	@Test
	public void aShotAircraftComesBack() {
		CPGameCanvas c = playLevel(5);
		tick(c, 6);
		enamies[] shot = { c.enma, c.enma1, c.enmyfriend };
		shootAt(c, c.enma.enm_x, c.enma.enm_y);
		shootAt(c, c.enma1.enm_x, c.enma1.enm_y);
		shootAt(c, c.enmyfriend.enm_fx, c.enmyfriend.enm_y);
		// Each shot aircraft is set to null, and a tick later a new object takes its place.
		tick(c, 1);
		enamies[] now = { c.enma, c.enma1, c.enmyfriend };
		for (int i = 0; i < now.length; i++) {
			assertNotNull(now[i]);
			assertNotSame(shot[i], now[i]);
		}
	}

	@Test
	public void fromLevelFiveSuppliesGiveStrengthUpToFifteen() {
		CPGameCanvas c = playLevel(5);
		tick(c, 6);
		assertNotNull(c.pObj2[0]);
		Tank t = c.tankObj;
		// Supplies add their energy up to MAXSTRENGTH: 10 + 2 = 12, and 14 + 2 = 16 is capped at
		// 15.
		int[] before = { 10, 14 }, after = { 12, 15 };
		for (int i = 0; i < before.length; i++) {
			t.TankStranth = before[i];
			c.pObj2[9] = new pairaSuite(2, t.x, t.y - 4, 2);
			tick(c, 1);
			assertEquals(after[i], t.TankStranth);
			assertNull(c.pObj2[9]);
		}
		c.pObj2[9] = new pairaSuite(2, 100, 100, 2);
		shootAt(c, 100, 100);
		assertNull(c.pObj2[9]);
		assertEquals(15, t.TankStranth);
		assertEquals(0, c.collObj.score);
	}

	@Test
	public void friendSlotsCycleWithinTheirTen() {
		CPGameCanvas c = play();
		// Twenty-five calls outnumber the ten slots of pObj2, so the index must cycle back.
		for (int i = 0; i < 25; i++) {
			c.GeneratePairaSuiteofFriends();
			assertTrue(c.nOf_FP_suite < c.pObj2.length);
		}
	}

	@Test
	public void noStrengthCostsALifeAndTheLastEndsTheGameAfterTheBlast() {
		CPGameCanvas c = play();
		Tank t = c.tankObj;
		t.TankStranth = 0;
		tick(c, 1);
		assertEquals(2, c.playerLife);
		assertEquals(15, t.TankStranth);
		c.playerLife = 1;
		t.TankStranth = 2;
		// With one life left, this 2-strength missile takes the last strength, and within two
		// ticks the game is over with the tank a wreck.
		c.enmObj[5] = new enamiesBullt(1, t.x, t.y - 4, 2);
		tick(c, 2);
		assertTrue(c.GAMEOVER);
		assertEquals(1, t.typeOfTank);
		assertTrue(c.keywork);
		// keywork stays true while the blast runs and is false once its Blast.TICKS ticks have
		// passed.
		tick(c, Blast.TICKS);
		assertFalse(c.keywork);
	}

	@Test
	public void clearingLevelTenShowsTheWinner() {
		CPGameCanvas c = playLevel(10);
		pairaSuite.parahit = c.counter;
		tick(c, 1);
		assertEquals(2, c.screen);
		tick(c, 42);
		assertFalse(c.keywork);
	}
}
