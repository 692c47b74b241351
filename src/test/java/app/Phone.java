package app;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import smapps.MyMidlet;

// Test helper: the MIDlet runs in a headless MicroEmulator inside the test JVM, started once.
public class Phone {

	public static MyMidlet midlet() {
		if (MyMidlet.midlet == null) {
			Headless.main(new String[] { "--rms", "memory", "--appclassloader",
					"system", "smapps.MyMidlet" });
		}
		await(() -> current() != null);
		return MyMidlet.midlet;
	}

	public static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			LockSupport.parkNanos(10000000);
		}
		assertTrue(condition.getAsBoolean());
	}

	public static Displayable current() {
		return MyMidlet.display == null ? null : MyMidlet.display.getCurrent();
	}

	// What the phone hands to the screen that is current.
	public static DisplayAccess phone() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	// The main screen, then a key or touch on it: the game canvas that it opens.
	public static CPGameCanvas newGame(Runnable input) {
		MyMidlet md = midlet();
		md.callMainCanvas();
		await(() -> current() == md.mainCanvas);
		input.run();
		await(() -> current() instanceof CPGameCanvas);
		return (CPGameCanvas) current();
	}

	// A new game at level 1, its timer stopped: the test ticks it.
	public static CPGameCanvas play() {
		CPGameCanvas c = newGame(() -> phone().keyPressed(Canvas.KEY_STAR));
		c.keyPressed(Canvas.KEY_STAR);
		c.endTimer();
		return c;
	}

	public static void tick(CPGameCanvas c, int ticks) {
		for (int i = 0; i < ticks; i++) {
			c.timerTask();
		}
	}

	// Loses the last life, ticks until the game-over prompt has shown, then fire: the name form.
	public static void gameOver(CPGameCanvas c) {
		c.playerLife = 1;
		c.tankObj.TankStranth = 0;
		for (int i = 0; i < 20 && c.keywork; i++) {
			c.timerTask();
		}
		c.keyPressed(-5);
		await(() -> !(current() instanceof CPGameCanvas));
	}
}
