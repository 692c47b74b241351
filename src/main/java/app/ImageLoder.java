package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class ImageLoder {
	// menuItem: 2 title strip, 4 score plate, 5 life pip, 9 background. GameItem: 0 game over,
	// 1 high score, 2 and 8 resume, 7 winner. The other slots have no picture.
	public static Image[] menuItem = new Image[10];
	public static Image[] GameItem = new Image[9];
	public static Image tank, wreck, bullet, bomber, heli, friend, missile,
			trooper, supply, blast;

	public static void loadImages() {
		for (int i = 0; i < menuItem.length; i++) {
			menuItem[i] = load("/menu/" + i + ".png");
		}
		for (int i = 0; i < GameItem.length; i++) {
			GameItem[i] = load("/game/" + i + ".png");
		}
		tank = load("/sprite/tank.png");
		wreck = load("/sprite/wreck.png");
		bullet = load("/sprite/bullet.png");
		bomber = load("/sprite/bomber.png");
		heli = load("/sprite/heli.png");
		friend = load("/sprite/friend.png");
		missile = load("/sprite/missile.png");
		trooper = load("/sprite/trooper.png");
		supply = load("/sprite/supply.png");
		blast = load("/sprite/blast.png");
	}

	// null for a slot with no picture in the jar
	static Image load(String name) {
		try {
			return Image.createImage(name);
		} catch (IOException ex) {
			return null;
		}
	}
}
