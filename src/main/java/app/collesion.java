package app;

import javax.microedition.lcdui.Image;

// Each method runs once a tick: a hit removes what was hit and starts the blast there.
public class collesion {
	static final int MAXSTRENGTH = 15;
	CPGameCanvas c;
	public int score;

	public collesion(CPGameCanvas c) {
		this.c = c;
	}

	// Whether two pictures, each placed by its centre x and top y, overlap.
	static boolean overlap(int x1, int y1, Image a, int x2, int y2, Image b) {
		return Math.abs(x1 - x2) * 2 < a.getWidth() + b.getWidth()
				&& y1 < y2 + b.getHeight() && y2 < y1 + a.getHeight();
	}

	void blast(int x, int y) {
		c.x1 = x;
		c.y1 = y;
		c.blastObj.count = 0;
		c.blastObj.effectFlag = true;
	}

	// Whether a bullet hits img at x, y; that bullet is removed.
	boolean shot(int x, int y, Image img) {
		for (int i = 0; i < c.MAXBULLET; i++) {
			bullet b = c.bullObj[i];
			if (b != null
					&& overlap(b.Xcord + ImageLoder.bullet.getWidth() / 2,
							b.Ycord, ImageLoder.bullet, x, y, img)) {
				c.bullObj[i] = null;
				blast(x, y);
				return true;
			}
		}
		return false;
	}

	boolean onTank(int x, int y, Image img) {
		if (overlap(x, y, img, c.tankObj.x, c.tankObj.y, ImageLoder.tank)) {
			blast(x, y);
			return true;
		}
		return false;
	}

	// Removes the parachutes of ps that a bullet hits (byBullet) or that reach the tank: the
	// count of those shot, or the sum of the energy of those that reached the tank.
	int parachutes(pairaSuite[] ps, Image img, boolean byBullet) {
		int n = 0;
		for (int k = 0; k < ps.length; k++) {
			pairaSuite p = ps[k];
			if (p == null) {
				continue;
			}
			if (byBullet ? shot(p.XcordOfp_suit, p.YcordOfP_suit, img) : onTank(
					p.XcordOfp_suit, p.YcordOfP_suit, img)) {
				n += byBullet ? 1 : p.energy;
				ps[k] = null;
			}
		}
		return n;
	}

	// a bullet hits a missile
	public void collesionOfBullet() {
		for (int j = 0; j < c.BulletOfEnamies; j++) {
			enamiesBullt m = c.enmObj[j];
			if (m != null
					&& shot(m.XcordOfBullet, m.YcordOfBullet, ImageLoder.missile)) {
				c.enmObj[j] = null;
			}
		}
	}

	// a bullet hits the bomber
	public void collesionWithEnamy() {
		if (c.enma != null && shot(c.enma.enm_x, c.enma.enm_y, c.enma.img)) {
			c.enma = null;
		}
	}

	// a bullet hits the trooper helicopter
	public void collesionWithEnamy2() {
		if (c.enma1 != null && shot(c.enma1.enm_x, c.enma1.enm_y, c.enma1.img)) {
			c.enma1 = null;
		}
	}

	// a bullet hits the friend
	public void collesionWithEnamyfriend() {
		if (c.enmyfriend != null
				&& shot(c.enmyfriend.enm_fx, c.enmyfriend.enm_y, c.enmyfriend.img)) {
			c.enmyfriend = null;
		}
	}

	// a bullet hits a trooper
	public void collesionOfP_suit() {
		int n = parachutes(c.pObj, ImageLoder.trooper, true);
		pairaSuite.parahit += n;
		score += n;
	}

	// a bullet hits a supply: it is lost
	public void collesionOf_friendP_suit() {
		parachutes(c.pObj2, ImageLoder.supply, true);
	}

	// a missile reaches the tank
	public void collesionWithTank() {
		for (int j = 0; j < c.BulletOfEnamies; j++) {
			enamiesBullt m = c.enmObj[j];
			if (m != null
					&& onTank(m.XcordOfBullet, m.YcordOfBullet, ImageLoder.missile)) {
				c.tankObj.TankStranth -= m.strength;
				c.enmObj[j] = null;
			}
		}
	}

	// a trooper comes down on the tank
	public void collesionWithTankusing_P() {
		c.tankObj.TankStranth -= parachutes(c.pObj, ImageLoder.trooper, false);
	}

	// a supply reaches the tank
	public void collesionWithTankusing_FriendP() {
		c.tankObj.TankStranth = Math.min(MAXSTRENGTH, c.tankObj.TankStranth
				+ parachutes(c.pObj2, ImageLoder.supply, false));
	}
}
