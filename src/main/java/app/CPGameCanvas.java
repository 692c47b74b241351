/*
 * Runs a MIDP canvas game. The player moves a tank head left and right and fires from it, while
 * enemy units fire bullets and drop parachutes over ten levels, and banner ads sit above and below
 * the play area. Key and pointer handlers set movement flags, fire through a cooldown, toggle
 * pause, or call OK, which raises the level, loads its parameters through LevelHandler and starts
 * a timer with a 100 ms period. While Showmsg is set, each timerTask call moves every object,
 * spawns bullets and parachutes into fixed slot arrays in round-robin order, runs the collObj
 * checks and tests lives and level targets, then repaints. paint picks its view from screen, and
 * its level-complete and game-over views also clear objects and stop the timer. A background
 * thread refetches ads every 15 seconds into static images, heights and URLs that paint and the
 * pointer tests read.
 */
package app;

import InneractiveSDK.IADView;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import smapps.CommanFunctions;
import smapps.ConfigValue;
import smapps.MainCanvas;
import smapps.MyMidlet;

public class CPGameCanvas extends Canvas implements CommandListener,
		AdsObserver {
	MyMidlet md;
	/**
	 * Start at 220 by 176, but the constructor overwrites them with the real canvas size; being
	 * static, they hold one value shared by every instance.
	 */
	public static int HH = 220, WW = 176;
	Timer t;
	/**
	 * Player bullet slots, MAXBULLET long; a null slot is free, and a bullet leaves its slot when
	 * paint drops it or bulletFire overwrites it.
	 */
	public bullet[] bullObj;
	public Blast blastObj;
	/**
	 * Enemy bullet slots, BulletOfEnamies (6) long; GenerateTankbullet cycles the index from 0 to
	 * a hard-coded 5, so the two must stay in step.
	 */
	public enamiesBullt[] enmObj;
	public Tank tankObj;
	/**
	 * Parachute slots for enma1, 20 long, but GeneratePairaSuite cycles the index only from 0 to
	 * MAXPARSHUT (10), so slots 11 to 19 stay empty.
	 */
	public pairaSuite[] pObj;
	public enamies enma;
	public enamies enma1;
	public collesion collObj;
	public MyTextField firstName;
	public TextWriter text;
	public enamies enmyfriend;
	public pairaSuite[] pObj2;
	TextWriter textWrite;
	/**
	 * Winner rises on every timerTask call while Showmsg is set and reset leaves it alone; winner
	 * draws its image only above 40 and on even values, so the picture blinks.
	 */
	int Winner = 0, SpeedOfPGen;
	/**
	 * Spawn periods counted in timerTask calls: a slot index advances when its Delay counter is a
	 * multiple of the period, so 10000000 means practically never. SpeedOfPGen is 0 after reset
	 * and is used as a divisor, so a level of 1 or more must go through LevelHandler before ticks
	 * run, which OK does before startTimer.
	 */
	int SpeedOfBGen;
	int SpeedOfP_fGen;
	int MAXPARSHUT = 10;
	int yCordOfE1 = 10, yCordOfE2 = 20, yCordOfE3 = 30, keyCode;
	int parshutenergy = 1;
	int energy = 2;
	int enamiesBulltStranth = 2;
	// isLevComp true means the current level is done and the next one starts
	public boolean moveright, moveleft, fireBullet,
			islevelcomplete = false, GAMEOVER, keywork = true, isLevComp = false;

	public boolean GAMECOMPLETE, Showmsg;
	public int bulletY, bulletX;
	/**
	 * timeleft 0 allows a shot; a shot sets it to 1 and isFireTimeon counts it back to 0.
	 */
	int timeleft = 0, bulletNoENM, nOfP_suite, bulletNo, nOf_FP_suite;
	public int BulletOfEnamies = 6, MaxNumOfP_suite = 20,
			MaxnumOf_FP_suite = 10, MAXBULLET = 8;
	/**
	 * Condition is 0 while running and 1 once paused by -6 or hideNotify; paint picks the pause or
	 * resume button from it.
	 */
	int x1 = 0, y1 = 0, Condition = 0;
	/**
	 * textyes set to 1 sends every key to firstName instead of the game.
	 */
	public int textyes = 0, textArr[] = new int[4];
	public int scr;
	int Delay = 0, Delayof_p, Delayof_p_f, playerLife, delaytime, levBlink,
			level = 0, counter = 20;
	/**
	 * Read by the finished level's number, so counterArr[level] equals the counter LevelHandler
	 * sets for level + 1; after level 5 it shows counterArr[5] = 40, the target of level 6.
	 */
	int[] counterArr = { 20, 30, 30, 30, 30, 40, 40, 40, 40, 50 };
	public int screen = 0;// 0 = start / level screen, 1 = game play, 2 = winner
	/**
	 * Height of the clip through which levelBlink draws the start message; the constructor sets it
	 * to HH.
	 */
	int mesgClip = 10;
	private String startMsg = "WelCome to Alien Fight Your target to kill all troopers and  missiles. press * / Ok Key / Click here to play. All The Best!";
	String[] startMesg;
	/**
	 * Set by the -1 and -2 keys and cleared by the arrow keys; the fire key opens the URL of the
	 * selected banner.
	 */
	boolean isTopSelected, isBottamSelected;
	/**
	 * Banner strip heights, image height plus 2, or 0 without a banner; they push the header bar
	 * down and the arrow zones up.
	 */
	private int topAddHeight = 0;
	private int fontHeight;
	private Image backButton, pauseButton, resumeButton;
	public static Image topAdd, bottomAdd, messageBox;
	private int bottamAddHeight = 0;
	public static String topAddURL = "", bottomAddURL = "";
	Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	public static Image keyPad[] = new Image[5];
	/**
	 * Side in pixels of the square arrow icons and their touch zones: 40, or 22 when HH is at most
	 * 320.
	 */
	int arrowCellSize;
	private Command ok, cancel;
	private TextField txt;
	public GetAds getAds = null;

	public CPGameCanvas() {
	}

	public CPGameCanvas(MyMidlet md) {
		this.md = md;
		setFullScreenMode(true);
		// WW and HH must be known before the ad loader, the message wrapping and the image scaling
		// below use them.
		WW = getWidth();
		HH = getHeight();
		mesgClip = HH;
		getAds = new GetAds(MyMidlet.midlet, ConfigValue.SmIdint, WW, HH,
				ConfigValue.OnOffPath, this);
		// Splits the start message into lines no wider than WW - 30 pixels in the small monospace
		// font.
		startMesg = CommanFunctions.getTextRows(startMsg, font, WW - 30);
		fontHeight = font.getHeight() + 2;
		bullObj = new bullet[MAXBULLET];
		tankObj = new Tank();
		collObj = new collesion(this);
		enma1 = new enamies(2, yCordOfE2, 5);
		pObj = new pairaSuite[MaxNumOfP_suite];
		pObj2 = new pairaSuite[MaxnumOf_FP_suite];
		enmObj = new enamiesBullt[BulletOfEnamies];
		blastObj = new Blast(x1, y1);
		firstName = new MyTextField("", textArr[0], textArr[1], textArr[2],
				textArr[3]);
		textWrite = new TextWriter();
		try {
			backButton = Image.createImage("/templateRes/back.png");
			pauseButton = Image.createImage("/templateRes/pause.png");
			resumeButton = Image.createImage("/templateRes/resume.png");
			// On screens 128 pixels wide or narrower the back button is squeezed to 30 pixels
			// high.
			if (WW <= 128) {
				backButton = CommanFunctions.scale(backButton,
						backButton.getWidth(), 30);
			}
			keyPad[2] = Image.createImage("/keypad/left.png");
			keyPad[3] = Image.createImage("/keypad/right.png");
			arrowCellSize = 40;
			if (HH <= 320) {
				arrowCellSize = 22;
			}
			keyPad[2] = CommanFunctions.scale(keyPad[2], arrowCellSize,
					arrowCellSize);
			keyPad[3] = CommanFunctions.scale(keyPad[3], arrowCellSize,
					arrowCellSize);
		} catch (IOException ex) {
		}
		// Placeholder banners are loaded only on screens wider than 128; their height is what
		// getPercentage returns for HH and 10, capped at 40, and each strip reserves 2 pixels
		// more.
		if (WW > 128) {
			try {
				int tenPer = CommanFunctions.getPercentage(HH, 10);
				if (tenPer > 40) {
					tenPer = 40;
				}
				topAdd = Image.createImage("/templateRes/topadd.png");
				topAdd = CommanFunctions.scale(topAdd, WW - 40, tenPer);
				topAddHeight = tenPer + 2;
				bottamAddHeight = tenPer + 2;
				bottomAdd = Image.createImage("/templateRes/bottamad.png");
				bottomAdd = CommanFunctions.scale(bottomAdd, WW - 40, tenPer);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		fireBullet = false;
		// Level 0 matches none of LevelHandler's branches, so this call changes nothing; reset
		// then sets the real defaults.
		LevelHandler(level);
		reset();
		getAdd();
		advertisementTimer();
	}

	/**
	 * Calls getAdd every 15 seconds on its own thread with no stop condition; it ends only if
	 * interrupted while sleeping.
	 */
	private void advertisementTimer() {
		new Thread(new Runnable() {

			public void run() {
				try {
					while (true) {
						Thread.sleep(15000);
						getAdd();
					}
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * A case-insensitive match of MyMidlet.isRFWP with pasString asks getAds for a banner, and
	 * this canvas is registered with it as the AdsObserver; otherwise getAddFromInner fetches from
	 * IADView.
	 */
	private void getAdd() {
		if (MyMidlet.isRFWP.equalsIgnoreCase(MyMidlet.pasString)) {
			getAds.getAdsBannerInThread(false);
		} else {
			getAddFromInner();
		}
	}

	/**
	 * Requests two banners one after the other on a new thread, the first for the top and the
	 * second for the bottom; a null Vector leaves that slot as it was. Any exception is swallowed
	 * and skips the repaint.
	 */
	private void getAddFromInner() {
		new Thread(new Runnable() {

			public void run() {

				try {
					Vector v1 = IADView.getBannerAdData(md);
					if (v1 != null) {
						topAdd = (Image) v1.elementAt(0);
						topAddHeight = topAdd.getHeight() + 2;
						System.out.println("topAdd  " + topAdd.getHeight());
						topAddURL = (String) v1.elementAt(1);
					}
					Vector v2 = IADView.getBannerAdData(md);
					if (v2 != null) {
						bottomAdd = (Image) v2.elementAt(0);
						bottamAddHeight = bottomAdd.getHeight() + 2;
						bottomAddURL = (String) v2.elementAt(1);
					}
					myPaint();
				} catch (Exception e) {
				}
			}
		}).start();
	}
	/**
	 * An odd count sends the next adsReceived result to the top banner, an even one to the bottom.
	 */
	private int count = 1;

	/**
	 * count advances after every call that reaches the end, even when the vector is null or
	 * shorter than two, so an empty reply still switches the slot: count 1 fills the top, count 2
	 * the bottom, count 3 the top again.
	 */
	public void adsReceived(Vector vector) {
		try {
			System.out.println("adsReceived " + vector);
			if (vector != null && vector.size() >= 2) {
				if (count % 2 != 0) {
					topAdd = (Image) vector.elementAt(0);
					topAddHeight = topAdd.getHeight() + 2;
					topAddURL = (String) vector.elementAt(1);
					System.out.println("topAddURL recive " + topAddURL);
				} else {
					bottomAdd = (Image) vector.elementAt(0);
					bottamAddHeight = bottomAdd.getHeight() + 2;
					bottomAddURL = (String) vector.elementAt(1);
					System.out.println("bottomAddURL recive " + bottomAddURL);
				}
			}
			myPaint();
			count++;
		} catch (Exception e) {
		}
	}

	public void adsReceivedError(int i) {
	}

	/**
	 * Restores counters, spawn periods, slot indices, three lives, level 0 and the start screen.
	 * It leaves the bullet, parachute and enemy objects, Winner and collObj.score as they are.
	 */
	void reset() {
		SpeedOfPGen = 0;
		SpeedOfBGen = 10000000;
		SpeedOfP_fGen = 10000000;
		levBlink = 1;
		MAXPARSHUT = 10;
		yCordOfE1 = 20;
		yCordOfE2 = 50;
		yCordOfE3 = 60;

		timeleft = 0;
		bulletNoENM = 0;
		nOfP_suite = 0;
		nOf_FP_suite = 0;
		bulletNo = 0;
		BulletOfEnamies = 6;
		MaxNumOfP_suite = 20;
		MaxnumOf_FP_suite = 10;
		MAXBULLET = 8;
		x1 = 0;
		y1 = 0;
		Condition = 0;
		textyes = 0;
		Delay = 0;
		Delayof_p = 0;
		Delayof_p_f = 0;
		playerLife = 3;
		delaytime = 0;
		level = 0;
		counter = 20;
		screen = 0;
		textArr[0] = 50;
		textArr[1] = 140;
		textArr[2] = 80;
		textArr[3] = 25;
		GAMEOVER = false;
		keywork = true;
		pairaSuite.parahit = 0;
	}

	/**
	 * Hiding the canvas stops the timer and marks the game paused, so the next -6 press or
	 * pause-button tap restarts it through startTimer.
	 */
	public void hideNotify() {
		endTimer();
		Condition = 1;
	}

	protected void paint(Graphics g) {
		drawBackground(g);
		if (screen == 0) {// start / level screen
			// && binds tighter than ||, so this view shows either when the target is reached and
			// no blast runs, or when isLevComp is already set; calling LevelComplet here can
			// itself set screen and isLevComp.
			if (LevelComplet() && !blastObj.effectFlag || isLevComp) {// current
																		// level
																		// completed,
																		// show
																		// the
																		// next
																		// level
																		// info
				g.drawImage(ImageLoder.menuItem[2], 5, 5,
						Graphics.TOP | Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
						Font.SIZE_SMALL));
				g.setColor(255, 255, 255);
				textWrite.paint(g, "Level Complete ", WW / 2, (HH / 2) - 40, 5,
						6);
				textWrite.paint(g, "Press * for", WW / 2, (HH / 2) - 25, 5, 6);
				textWrite.paint(g, "Next Level : " + (level + 1), WW / 2,
						(HH / 2) - 10, 5, 6);
				textWrite.paint(g, "Target is : " + counterArr[level]
						+ " Troopers ", WW / 2, (HH / 2) + 5, 5, 6);
				// Each paint of this view clears parahit, the parachutes and enemy bullets, and
				// stops the timer, so the next level starts from an empty field.
				pairaSuite.parahit = 0;
				NullObject(g);
				endTimer();
			} else {
				g.drawImage(ImageLoder.menuItem[9], 0, 0,
						Graphics.TOP | Graphics.LEFT);
				g.drawImage(ImageLoder.menuItem[2], 5, 0,
						Graphics.TOP | Graphics.LEFT);
				levelBlink(g);
			}
		} else if (screen == 1) {
			if (tankObj != null) {
				tankObj.drawTank(g);
			}

			if (enma != null) {
				enma.DrawEnamies(g);
			}
			if (enma1 != null) {
				enma1.DrawEnamies(g);
			}

			if (enmyfriend != null) {
				enmyfriend.DrawEnamies(g);
			}

			for (int j = 0; j < BulletOfEnamies; j++) {

				if (enmObj[j] != null) {
					enmObj[j].drawBulletOfEnamies(g);
				}
			}

			for (int i = 0; i < MAXBULLET; i++) {
				if (bullObj[i] != null) {
					bullObj[i].drawBullet(g);
				}
				// A bullet is dropped here once Ycord reaches HH or Xcord reaches WW; one that
				// leaves by the top or left edge stays until bulletFire reuses its slot.
				if (bullObj[i] != null) {
					if (bullObj[i].Ycord >= HH || bullObj[i].Xcord >= WW) {
						bullObj[i] = null;
					}
				}
			}
			if (tankObj != null) {
				tankObj.drawTank(g);
			}

			for (int k = 0; k < MaxNumOfP_suite; k++) {
				if (pObj[k] != null) {
					pObj[k].drawpairaSuite(g);
				}
			}

			for (int k = 0; k < MaxnumOf_FP_suite; k++) {
				if (pObj2[k] != null) {
					pObj2[k].drawpairaSuite(g);
				}
			}

			if (blastObj.effectFlag) {
				blastObj.drawBlastImage(g, x1, y1);
			}
			g.setColor(255, 255, 255);
			g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
					Font.SIZE_SMALL));

			drawLifeBar(g);

			// Painting this view stops the timer and sets keywork false, which blocks starting and
			// moving; a fire press or tap then opens enterName.
			if (GAMEOVER && !blastObj.effectFlag) {// no lives left: ask for
													// the high score entry
				g.drawImage(ImageLoder.menuItem[2], 5, 5,
						Graphics.TOP | Graphics.LEFT);

				g.drawImage(ImageLoder.GameItem[0], WW / 2 + 5, HH / 2 - 85,
						Graphics.TOP | Graphics.HCENTER);
				g.setColor(0xffffff);
				g.drawString("Press Ok / Click here", WW / 2, HH / 2,
						Graphics.TOP | Graphics.HCENTER);
				g.drawString("To enter score", WW / 2, HH / 2 + fontHeight,
						Graphics.TOP | Graphics.HCENTER);
				endTimer();
				keywork = false;
			}

		}// end game
		else {

			if (screen == 2) {
				g.drawImage(ImageLoder.menuItem[2], 5, 5,
						Graphics.TOP | Graphics.LEFT);
				winner(g);
				keywork = false;
			}
		}
		drawTop(g);
		drawBottom(g, 0);
		// Touch controls are drawn only when MainCanvas.isTouchEnable is set; the pointer handlers
		// test the same corners.
		if (MainCanvas.isTouchEnable) {
			drawKeypad(g);
			g.drawImage(backButton, WW, HH, Graphics.BOTTOM | Graphics.RIGHT);
			if (Condition == 0) {
				g.drawImage(pauseButton, 0, HH,
						Graphics.BOTTOM | Graphics.LEFT);
			} else if (Condition == 1) {
				g.drawImage(resumeButton, 0, HH,
						Graphics.BOTTOM | Graphics.LEFT);
			}
		}
	}

	/**
	 * The arrow icons sit in the bottom corners just above the bottom banner strip, the same zones
	 * that pointerPressed and pointerReleased test.
	 */
	private void drawKeypad(Graphics g) {
		try {
			g.drawImage(keyPad[2], 0, (HH - bottamAddHeight),
					Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(keyPad[3], WW, (HH - bottamAddHeight),
					Graphics.BOTTOM | Graphics.RIGHT);
		} catch (Exception ex) {
		}
	}

	/**
	 * When the top banner is selected, a highlight 5 pixels taller than the banner is filled
	 * behind it; the banner is centred 1 pixel below the top edge.
	 */
	private void drawTop(Graphics g) {
		if (topAdd != null) {
			if (isTopSelected) {
				g.setColor(smapps.Constants.selectedAdsColorCode);
				g.fillRect(0, 0, WW, topAdd.getHeight() + 5);

			}
			g.drawImage(topAdd, WW / 2, 1, Graphics.TOP | Graphics.HCENTER);
		}
	}
	static int cord;

	/**
	 * cord lifts the banner off the bottom edge and is kept in the static cord1, so pointerPressed
	 * tests the area that was drawn; paint always passes 0.
	 */
	public void drawBottom(Graphics g, int cord) {
		this.cord1 = cord;
		if (bottomAdd != null) {
			if (isBottamSelected) {
				g.setColor(150, 200, 0);
				g.fillRect(0, (HH - (bottomAdd.getHeight() + cord + 2)), WW,
						bottomAdd.getHeight() + 4);

			}
			g.drawImage(bottomAdd, WW / 2, (HH - cord),
					Graphics.BOTTOM | Graphics.HCENTER);
		}
	}
	static int cord1;

	/**
	 * Clears only the parachute and enemy bullet slots; player bullets and the enemy objects carry
	 * over into the next level.
	 */
	public void NullObject(Graphics g) {
		// to delete all larching object while next level come

		for (int k = 0; k < MaxNumOfP_suite; k++) {
			pObj[k] = null;
		}

		for (int k = 0; k < MaxnumOf_FP_suite; k++) {
			pObj2[k] = null;
		}
		for (int j = 0; j < BulletOfEnamies; j++) {
			enmObj[j] = null;
		}
	}

	public void winner(Graphics g) {
		if (Winner > 40 && Winner % 2 == 0) {
			g.drawImage(ImageLoder.GameItem[7], WW / 2, HH / 2,
					Graphics.VCENTER | Graphics.HCENTER);
			keywork = false;
		}
	}

	/**
	 * Rows are drawn 13 pixels apart from y 60, inside a clip that starts at y 40 and is mesgClip
	 * high; it grows by 3 per paint while below HH, then the full-screen clip is restored.
	 * levBlink cycles from 1 to 29 and back to 1, so it stays positive once reset has set it.
	 */
	public void levelBlink(Graphics g) {// this function ued to print the level
										// descripton after normal gameplay
		if (levBlink > 0) {
			g.setColor(255, 255, 255);
			g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
					Font.SIZE_SMALL));

			g.setClip(0, 40, WW, mesgClip);
			for (int i = 0; i < startMesg.length; i++) {
				g.drawString(startMesg[i], WW / 2, 60 + (i * 13), Graphics.TOP
						| Graphics.HCENTER);
			}
			if (mesgClip < HH) {
				mesgClip += 3;
			}
			g.setClip(0, 0, WW, HH);
			levBlink++;
			if (levBlink == 30) {
				levBlink = 1;
			}
		}
	}
	public static int heliCopY = 0;

	/**
	 * Draws one strength icon per point of TankStranth, starting at the x that getPercentage gives
	 * for WW and 33, just below a white header bar under the top banner. It copies collObj.score
	 * into scr, which commandAction later saves, and stores the bottom of the header in heliCopY.
	 */
	void drawLifeBar(Graphics g) {
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		int _33PerW = CommanFunctions.getPercentage(WW, 33);
		int yCord = topAddHeight + fontHeight + 2;
		for (int life = 0; life < tankObj.TankStranth; life++) {
			g.drawImage(ImageLoder.menuItem[5], _33PerW + ((life)	* ImageLoder.menuItem[5].getWidth()), yCord, Graphics.TOP | Graphics.LEFT);
		}
		g.setColor(0xffffff);
		g.fillRect(0, topAddHeight, WW, fontHeight);
		g.setColor(0);
		g.drawString("L " + playerLife, 0, topAddHeight + 1, 0);
		g.drawString("Lev " + level, WW, topAddHeight + 1, Graphics.TOP
				| Graphics.RIGHT);
		this.scr = collObj.score;
		g.drawString("S " + scr, WW / 2, topAddHeight + 1, Graphics.TOP
				| Graphics.HCENTER);
		heliCopY = topAddHeight + fontHeight;
	}

	void LifeEndHandler() {// this function handle the life end of player
		// and when GAMEOVER f = true then user will see game over msg on screen
		if (tankObj.TankStranth <= 0) {
			playerLife--;
			if (playerLife <= 0) {
				playerLife = 0;
				tankObj.typeOfTank = 1;
				myPaint();
				GAMEOVER = true;
				blastObj.effectFlag = true;
			} else {
				tankObj.TankStranth = 15;
				tankObj.makenewanimater = 0;
			}
		}
	}

	void resume(Graphics g) {
		g.drawImage(ImageLoder.GameItem[2], 20, 20,
				Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(ImageLoder.GameItem[8], (WW / 2) + 5, (HH / 2),
				Graphics.VCENTER | Graphics.HCENTER);
	}

	/**
	 * Returns true only below level 10; at level 10 the target switches to the winner screen and
	 * returns false. Because it sets screen and isLevComp, every call, including those in paint
	 * and in debug prints, can change the screen.
	 */
	boolean LevelComplet() {
		// The level ends when the target is reached: a counter of 20 needs 20 hits.
		if (pairaSuite.parahit >= counter) {
			if (level < 10) {// if level < 10 keep goning otherwise the next
								// level point towards to win
				screen = 0;
				isLevComp = true;
				return true;
			} else {
				screen = 2;// all levels done: show the winner screen
			}
		}

		return false;
	}

	/**
	 * Lower SpeedOf values make slot indices advance more often. Level 0 or anything above 10
	 * changes nothing, and a value a level does not set keeps what reset or the previous level
	 * left; at levels 1 and 2, SpeedOfBGen stays 10000000.
	 */
	void LevelHandler(int level) {// sets the level parameters: troopers to
		// hit and the generation delays of parachutes and bullets, to
		// make the higher levels more difficult.
		if (level == 1) {
			counter = 20;// troopers to hit to complete the level

			SpeedOfPGen = 20;
			System.out.println(" hello je kaha gaye app");
		}

		if (level == 2) {
			counter = 30; // troopers to hit to complete the level
			SpeedOfPGen = 17;// Gen = Generate
			System.out.println(" hello je kaha gaye app level 2");
		}

		if (level == 3) {
			counter = 30;
			SpeedOfPGen = 20;
			SpeedOfBGen = 10000;
			System.out.println(" hello je kaha gaye app level 3");
		}

		if (level == 4) {
			counter = 30;
			SpeedOfPGen = 17;
			SpeedOfBGen = 10000;
		}
		if (level == 5) {
			counter = 30;
			SpeedOfPGen = 13;
			SpeedOfBGen = 1000;
		}
		if (level == 6) {
			counter = 40;
			SpeedOfPGen = 15;
			SpeedOfBGen = 1000;
			SpeedOfP_fGen = 10000;

		}
		if (level == 7) {
			counter = 40;
			SpeedOfPGen = 12;
			SpeedOfBGen = 1000;
			SpeedOfP_fGen = 10000;

		}
		if (level == 8) {
			counter = 40;
			SpeedOfPGen = 9;
			SpeedOfBGen = 100;
			SpeedOfP_fGen = 10000;

		}
		if (level == 9) {
			counter = 40;
			SpeedOfPGen = 5;
			SpeedOfBGen = 100;
			SpeedOfP_fGen = 10000;

		}
		if (level == 10) {
			counter = 50;
			SpeedOfPGen = 5;
			SpeedOfBGen = 50;
			SpeedOfP_fGen = 1000;

		}
	}

	/**
	 * Expects level to be one below the level wanted; the first call after reset goes from 0 to 1
	 * and sets a nonzero SpeedOfPGen before the timer starts.
	 */
	void OK() {
		level++;

		LevelHandler(level);
		startTimer();

	}

	/**
	 * Draws the score panel image with "S" and the score at fixed positions.
	 */
	void drawScoreImage(Graphics g) {
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		g.drawImage(ImageLoder.menuItem[4], 0, 0, Graphics.TOP | Graphics.LEFT);

		textWrite.paint(g, "S", 20, 10, 5, 6);

		textWrite.paint(g, " " + scr, 55, 10, 5, 6);
	}

	public void drawBackground(Graphics g) {
		g.drawImage(ImageLoder.menuItem[9], 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	public void enterHScore(Graphics g) {// high score entry after GAMEOVER
		System.out.println("print HIghe score");
		// Once textyes is 1, keyPressed hands later keys to firstName. When firstName reports
		// isAdd, an empty name returns to the main canvas at once, otherwise isAdd and the score
		// are cleared first.
		textyes = 1; // to comvert the keypeesd to text data
		if (textyes == 1) {
			g.setColor(0, 255, 0);
			g.drawImage(ImageLoder.GameItem[1], WW / 2 + 5, HH / 2,
					Graphics.VCENTER | Graphics.HCENTER);
			g.setColor(255, 255, 255);
			g.fillRoundRect(50, 140, 90, 25, 12, 12);
			g.setColor(85, 24, 55);
			firstName.paint(g);
			if (firstName.isAdd) {
				if (firstName.name.length() <= 0) {
					md.callMainCanvas();
				} else {
					firstName.isAdd = false;

					collObj.score = 0;
					md.callMainCanvas();
				}
			}
		}
	}

	void bulletFire() {
		if (tankObj != null) {
			// Slots are used round robin from 0 to MAXBULLET - 1. A busy slot is replaced only
			// once its bullet has left the screen; otherwise the shot is skipped but the
			// index still advances.
			if (bullObj[bulletNo] == null) {
				// The new bullet starts 2 pixels left of the head x, at head y, heading
				// headDirection; tankObj.fire stays true until the end of the current timerTask
				// call.
				tankObj.fire = true;
				bullObj[bulletNo] = new bullet(tankObj.headDirection,
						tankObj.xCordOfHead - 2, tankObj.YCordOfHead);
			} else { // reuse the slot once its bullet has left the screen
				if (bullObj[bulletNo].Xcord < 0 || bullObj[bulletNo].Ycord < 0
						|| bullObj[bulletNo].Xcord > WW
						|| bullObj[bulletNo].Ycord > HH) {
					tankObj.fire = true;
					bullObj[bulletNo] = new bullet(tankObj.headDirection,
							tankObj.xCordOfHead - 2, tankObj.YCordOfHead);
				}
			}
			bulletNo += 1;
			if (bulletNo > MAXBULLET - 1) {
				bulletNo = 0;
			}
		}
	}

	/**
	 * Fires only while enma is more than half its width Epw1 inside both screen edges, into slot
	 * bulletNoENM, 10 pixels below it; this method never moves the index, GenerateTankbullet does.
	 */
	void bulletFireOfEnamies() {
		if (enma != null) {
			if (enma.enm_x > 0 + (enma.Epw1 / 2)
					&& enma.enm_x < (WW - (enma.Epw1 / 2))) {
				if (enmObj[bulletNoENM] == null) {
					enmObj[bulletNoENM] = new enamiesBullt(1, enma.enm_x,
							enma.enm_y + 10, enamiesBulltStranth);

				} else { // reuse the slot once its bullet has left the screen
					if (enmObj[bulletNoENM].XcordOfBullet < 0
							|| enmObj[bulletNoENM].YcordOfBullet < 0
							|| enmObj[bulletNoENM].XcordOfBullet > WW
							|| enmObj[bulletNoENM].YcordOfBullet > HH) {

						enmObj[bulletNoENM] = new enamiesBullt(1, enma.enm_x,
								enma.enm_y + 10, enamiesBulltStranth);

					}
				}
			}
		}

	}

	/**
	 * Drops an enemy parachute into slot nOfP_suite, 10 pixels below enma1, only while enma1 is
	 * more than half its width inside both edges; GeneratePairaSuite moves the index.
	 */
	void paira_suiteFire() {
		if (enma1 != null) {
			if (enma1.enm_x > 0 + (enma1.Epw1 / 2)
					&& enma1.enm_x < (WW - (enma1.Epw1 / 2))) {
				if (pObj[nOfP_suite] == null) {
					pObj[nOfP_suite] = new pairaSuite(1, enma1.enm_x,
							(enma1.enm_y + 10), parshutenergy);
				} else { // reuse the slot once its parachute has left the screen
					if (pObj[nOfP_suite].XcordOfp_suit < 0
							|| pObj[nOfP_suite].YcordOfP_suit < 0
							|| pObj[nOfP_suite].XcordOfp_suit > WW
							|| pObj[nOfP_suite].YcordOfP_suit > HH) {

						pObj[nOfP_suite] = new pairaSuite(1, enma1.enm_x,
								(enma1.enm_y + 10), parshutenergy);
					}
				}
			}
		}
	}

	/**
	 * Drops a type 2 parachute into slot nOf_FP_suite; the left margin is half of Epw2 but the
	 * right margin is the full Epw2.
	 */
	void p_suiteFireforFriendship() {
		if (enmyfriend != null) {
			if (enmyfriend.enm_fx > 0 + (enmyfriend.Epw2 / 2)
					&& enmyfriend.enm_fx < (WW - (enmyfriend.Epw2))) {
				if (pObj2[nOf_FP_suite] == null) {
					pObj2[nOf_FP_suite] = new pairaSuite(2, enmyfriend.enm_fx,
							(enmyfriend.enm_y + 10), energy);
				} else { // reuse the slot once its parachute has left the screen
					if (pObj2[nOf_FP_suite].XcordOfp_suit < 0
							|| pObj2[nOf_FP_suite].YcordOfP_suit < 0
							|| pObj2[nOf_FP_suite].XcordOfp_suit > WW
							|| pObj2[nOf_FP_suite].YcordOfP_suit > HH) {

						pObj2[nOf_FP_suite] = new pairaSuite(2,
								enmyfriend.enm_fx, (enmyfriend.enm_y + 10), energy);
					}
				}
			}
		}
	}

	void GenerateTankbullet() {// cycles the enemy bullet slot index
		if (bulletNoENM == 5) {
			bulletNoENM = 0;
		} else {
			bulletNoENM++;
		}
	}

	/**
	 * Only fills empty slots, so an enemy made at an earlier level keeps its settings. Enemy 1
	 * appears from level 3 and the friend from level 5. Enemy 2's third argument rises with the
	 * level: 5 up to level 2, 8 up to 4, 11 up to 6, 14 up to 8 and 18 up to 10.
	 */
	void GenerateEnamy() {

		if (enma == null) {
			if (level <= 2) {

			} else {
				enma = new enamies(1, yCordOfE1, 8);
			}
		}
		if (enma1 == null) {
			if (level <= 2) {
				enma1 = new enamies(2, yCordOfE2, 5); // for enemy 2
			} else if (level <= 4) {
				enma1 = new enamies(2, yCordOfE2, 8);
			} else if (level <= 6) {
				enma1 = new enamies(2, yCordOfE2, 11);
			} else if (level <= 8) {
				enma1 = new enamies(2, yCordOfE2, 14);
			} else if (level <= 10) {
				enma1 = new enamies(2, yCordOfE2, 18);
			}
		}
		if (enmyfriend == null) {
			if (level <= 4) {

			} else { // for enemy friend
				enmyfriend = new enamies(3, yCordOfE3, 7);
			}
		}
	}

	/**
	 * Cycles 0 to MAXPARSHUT inclusive, so with 10 it uses 11 slots.
	 */
	void GeneratePairaSuite() {
		if (nOfP_suite == MAXPARSHUT) {
			nOfP_suite = 0;
		} else {
			nOfP_suite++;
		}
	}

	/**
	 * Cycles 0 to MaxnumOf_FP_suite - 1, covering every friend slot.
	 */
	void GeneratePairaSuiteofFriends() {
		if (nOf_FP_suite == MaxnumOf_FP_suite - 1) {
			nOf_FP_suite = 0;
		} else {
			nOf_FP_suite++;
		}
	}

	/**
	 * Opens a Form with a text field of up to 25 characters and Ok and Cancel; each call builds
	 * new commands, and commandAction compares against the latest pair.
	 */
	public void enterName() {
		System.out.println("come in Enter Name");
		Form screen = new Form("");
		txt = new TextField("Enter Name: ", "", 25, TextField.ANY);
		ok = new Command("Ok", Command.OK, 2);
		cancel = new Command("Cancel", Command.CANCEL, 2);
		screen.append(txt);
		screen.addCommand(ok);
		screen.addCommand(cancel);
		screen.setCommandListener(this);
		MyMidlet.display.setCurrent(screen);
	}

	/**
	 * Ok saves scr under the typed name, or "***" when it is empty; both commands then reset the
	 * game and return to the main canvas.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == ok) {
			String name = txt.getString();
			if (name.length() == 0) {
				name = "***";
			}
			md.mainCanvas.addScore(scr, name);
		} else if (c == cancel) {
		}
		reset();
		md.callMainCanvas();
	}

	void moveBullet() {
		for (int i = 0; i < MAXBULLET; i++) {
			if (bullObj[i] != null) {
				bullObj[i].moveButtel();
			}
		}// bullet loop
	}

	void moveBulletOfEnamies() {
		for (int j = 0; j < BulletOfEnamies; j++) {
			if (enmObj[j] != null) {
				enmObj[j].moveBulletOfenamy();
			}
		}// for bullefirne enamies
	}

	void moveP_Suit() {
		for (int p = 0; p < MaxNumOfP_suite; p++) {
			if (pObj[p] != null) {
				pObj[p].movePairasuit();
			}
		}// for paraute of enemies
	}

	void moveP_Suitoffriend() {
		for (int p = 0; p < MaxnumOf_FP_suite; p++) {
			if (pObj2[p] != null) {
				pObj2[p].movePairasuit();
			}
		}// for paraute if enemies friend
	}

	/**
	 * The cooldown trace: a shot sets timeleft to 1, the next calls make it 2, then 3, then 4,
	 * which wraps to 0, all returning false; the call after that allows a shot. timerTask calls
	 * this too, so without key presses the wait is three calls.
	 */
	boolean isFireTimeon() {// for some diffence in bullet use this functhion to
							// controll delay in bullet
		if (timeleft != 0) {// by default timeleft = 0;
			timeleft++;
			if (timeleft > 3) {
				timeleft = 0;
			}
			return false;
		}
		return true;
	}

	/**
	 * serviceRepaints waits for the pending paint to finish, so state written just before is on
	 * screen when this returns; the timer, the ad threads and the input handlers all call it.
	 */
	public void myPaint() {
		repaint();
		serviceRepaints();
	}

	protected void keyReleased(int key) {
		switch (key) {
			// -4 and the '6' key both mean right; -3 and the '4' key both mean left. Releasing the
			// key stops the movement.
			case -4:
			case KEY_NUM6:
				moveright = false;
				break;
			case -3:
			case KEY_NUM4:
				moveleft = false;
				break;
		}
	}

	protected void keyPressed(int keyCode) {
		// In name entry every key goes to firstName except -7, which returns to the main canvas.
		if (textyes == 1) {
			if (keyCode != -7) {
				firstName.keyPressed(keyCode);
			} else {
				md.callMainCanvas();
				Showmsg = false;
			}
		} else {
			switch (keyCode) {
				// Leaving with -7 also resets, so lives and level start over next time.
				case -7:
					md.callMainCanvas();
					reset();
					break;
				// Pause toggles only off the start screen; pausing also sets keywork false,
				// blocking movement and level start until resumed.
				case -6:
					if (screen != 0) {
						if (Condition == 0) {
							endTimer();
							Condition = 1;
							keywork = false;
						} else if (Condition == 1) {
							startTimer();
							Condition = 0;
							keywork = true;
						}
					}
					break;
				// A selected banner's URL is opened first; then the press fires through the
				// cooldown during play, or starts the next level from screen 0.
				case -5:
				case KEY_NUM5:
					if (isTopSelected) {
						md.iOpenUrl(topAddURL);
					} else if (isBottamSelected) {
						md.iOpenUrl(bottomAddURL);
					}
					if (screen != 0) {
						if (isFireTimeon()) {
							bulletFire();
							timeleft = 1;
						}
					} else {
						Showmsg = true;
						if ((LevelComplet() || screen == 0) && keywork) {
							screen = 1;
							isLevComp = false;
							OK();
						}
					}
					// During game over each such press builds and shows a new name form.
					if (GAMEOVER) {
						enterName();
					}
					break;
				case -1:
					isTopSelected = true;
					isBottamSelected = false;
					break;
				case -2:
					isTopSelected = false;
					isBottamSelected = true;
					break;
				case KEY_NUM6:
				case -4:
					isTopSelected = false;
					isBottamSelected = false;
					if (keywork && !isLevComp) {
						if (screen != 0) {// for blink in between
							moveright = true;
						}
					}
					break;
				case KEY_NUM4:
				case -3:
					isTopSelected = false;
					isBottamSelected = false;
					if (keywork && !isLevComp) {
						if (screen != 0) {// for blink in between
							moveleft = true;
						}
					}
					break;
				// '*' is the start key named in the start message.
				case KEY_STAR:
					Showmsg = true;
					if ((LevelComplet() || screen == 0) && keywork) {
						screen = 1;
						isLevComp = false;
						OK();
					}
					break;
			}
		}
		myPaint();
	}

	/**
	 * Releasing over an arrow zone stops movement like a key release. With HH 320, bottamAddHeight
	 * 34 and arrowCellSize 22, the left zone is x 1 to 21 and y 265 to 285.
	 */
	protected void pointerReleased(int x, int y) {
		if (screen == 1) {
			if ((x > 0) && (y > (HH - (bottamAddHeight + arrowCellSize)))
					&& (x < arrowCellSize) && (y < HH - bottamAddHeight)) {
				keyReleased(-3);
			} else if ((x > (WW - arrowCellSize))
					&& (y > (HH - (bottamAddHeight + arrowCellSize)))
					&& (x < WW) && (y < HH - bottamAddHeight)) {
				keyReleased(-4);
			}
		}
	}

	/**
	 * Hit tests run in a fixed order and each returns at once: top banner, pause button at bottom
	 * left, back button at bottom right, then the bottom banner left of the back button. After
	 * that a tap starts a level when possible; otherwise, during play, an arrow zone both starts
	 * movement and fires, and any other tap fires.
	 */
	protected void pointerPressed(int x, int y) {
		if (topAdd != null) {
			if (y > 1 && y < topAdd.getHeight()
					&& x > (WW / 2 - topAdd.getWidth() / 2)
					&& x < (WW / 2 + topAdd.getWidth() / 2)) {
				md.iOpenUrl(topAddURL);
				return;
			}
		}
		if (x < pauseButton.getWidth() && y > HH - pauseButton.getHeight()) {
			keyPressed(-6);
			return;
		}
		if (x > WW - backButton.getWidth() && y > HH - backButton.getHeight()) {
			keyPressed(-7);
			return;
		}
		if (bottomAdd != null) {
			if (y > ((HH - (bottomAdd.getHeight() + cord1)))
					&& y < (HH - cord1) && x < WW - backButton.getWidth()) {
				md.iOpenUrl(bottomAddURL);
				return;
			}
		}
		Showmsg = true;
		System.out.println("screen " + screen);
		System.out.println("keywork " + keywork);
		// This print calls LevelComplet, so it can change screen and isLevComp before the test
		// below.
		System.out.println("LevelComplet " + LevelComplet());
		if ((LevelComplet() || screen == 0) && keywork) {
			screen = 1;
			isLevComp = false;
			OK();
		} else {
			if (screen == 1) {
				if ((x > 0)
						&& (y > (HH - (bottamAddHeight + arrowCellSize)))
						&& (x < arrowCellSize) && (y < HH - bottamAddHeight)) {
					keyPressed(-3);
					if (isFireTimeon()) {
						bulletFire();
						timeleft = 1;
					}
					return;
				} else if ((x > (WW - arrowCellSize))
						&& (y > (HH - (bottamAddHeight + arrowCellSize)))
						&& (x < WW) && (y < HH - bottamAddHeight)) {
					keyPressed(-4);
					if (isFireTimeon()) {
						bulletFire();
						timeleft = 1;
					}
					return;
				}
			}
		}
		if (screen != 0) {
			if (isFireTimeon()) {
				bulletFire();
				timeleft = 1;
			}
		}
		if (GAMEOVER) {
			enterName();
		}
		myPaint();
	}

	void MoveTankHead() {

		if (moveright) {
			tankObj.MoveHeadPos(2);
		}
		if (moveleft) {
			tankObj.MoveHeadPos(1);
		}
	}

	/**
	 * Creates a timer only when none exists, so repeated calls never stack ticks; the first run is
	 * after 10 ms, then every 100 ms.
	 */
	void startTimer() {
		if (t == null) {
			t = new Timer();
			t.schedule(new timer(this), 10, 100);
		}
	}

	/**
	 * A cancelled java.util.Timer cannot be scheduled again, so the field is cleared for
	 * startTimer to build a new one.
	 */
	void endTimer() {
		if (t != null) {
			t.cancel();
			t = null;
		}
	}

	/**
	 * Each call tries to fill the current slots, but a slot gets a new object only if it is empty
	 * or its object has left the screen. The indices advance on multiples of the periods: at level
	 * 1, with SpeedOfPGen 20, the parachute index moves once every 20 calls.
	 */
	void ParaAndEnimButteldelay() {
		bulletFireOfEnamies();

		if (Delay % SpeedOfBGen == 0) {
			bulletFireOfEnamies();// enemy bullet
			GenerateTankbullet();
		}

		paira_suiteFire();
		if (Delayof_p % SpeedOfPGen == 0) {
			GeneratePairaSuite();
		}
		p_suiteFireforFriendship();
		if (Delayof_p_f % SpeedOfP_fGen == 0) {
			GeneratePairaSuiteofFriends();
		}
	}

	void timerTask() {
		// Until a start press or tap sets Showmsg, a call only repaints.
		if (Showmsg) {
			Winner++;

			blastObj.count++;
			Delay++;
			Delayof_p++;
			Delayof_p_f++;
			// Calling it here counts the shot cooldown down even without key presses.
			isFireTimeon();
			moveBullet();
		
			moveBulletOfEnamies();// eneemy bullet move funtion
			moveP_Suit();// paraute of enemies
			moveP_Suitoffriend();// paraute if friend
			MoveTankHead();
		
			GenerateEnamy();
			LifeEndHandler();
			LevelComplet();
			ParaAndEnimButteldelay();
			tankObj.tankTimerAction();

			collObj.collesionOfBullet();
			collObj.collesionWithEnamy();
			collObj.collesionOf_friendP_suit();
			collObj.collesionOfP_suit();
			collObj.collesionWithEnamy2();
			collObj.collesionWithEnamyfriend();
			collObj.collesionWithTank();
			collObj.collesionWithTankusing_P();
			collObj.collesionWithTankusing_FriendP();

			if (enma1 != null) {
				enma1.moveEnamies();// enemy 2
			}

			if (enma != null) {
				enma.moveEnamies();
			}

			if (enmyfriend != null) {
				enmyfriend.moveEnamies();
			}
			if (blastObj.effectFlag) {
				blastObj.blastImage();
			}
			// Cleared last, so the fire flag stays true for every step this call runs after a
			// shot.
			tankObj.fire = false;
		}
		myPaint();
	}
}
