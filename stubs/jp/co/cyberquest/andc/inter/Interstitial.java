package jp.co.cyberquest.andc.inter;

import android.util.Log;

/**
 * Stand-in for the AndC SDK's interstitial: showing it logs its id in place of an ad.
 */
public class Interstitial {
	private final String mId;

	public Interstitial(String id) {
		mId = id;
	}

	public void show() {
		Log.d("Interstitial", "show id=[" + mId + "]");
	}
}
