package smapps;

public class Constants {
	// Fill colour behind the selected top ad.
	public static int selectedAdsColorCode = 0x96c800;
}
