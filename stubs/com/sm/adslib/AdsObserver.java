// Stand-in for the com.sm.adslib ad library, which cannot be had here (see README).
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {
	// vector: the banner Image and its address String
	void adsReceived(Vector vector);

	void adsReceivedError(int code);
}
