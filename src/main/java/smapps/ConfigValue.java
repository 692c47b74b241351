package smapps;

// Settings of the GetAds ad library: this application's id and the address of its on/off switch.
public class ConfigValue {
	public static int SmIdint = 0;
	public static String OnOffPath = "";
}
