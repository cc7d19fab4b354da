package jp.co.cyberquest.andc;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberquest.andc.inter.Interstitial;

/**
 * Stand-in for the AndC SDK's ad controller: no ad is fetched; starting and stopping the rotation
 * logs the ids of the locations added.
 */
public class AdController {
	private final List<AdLocation> mLocations = new ArrayList<AdLocation>();

	public static void setAdInfo(Activity activity) {
		Log.d("AdController", "setAdInfo " + activity.getClass().getSimpleName());
	}

	public void add(AdLocation location) {
		mLocations.add(location);
	}

	public void start() {
		Log.d("AdController", "start rotation " + mLocations);
	}

	public void stop() {
		Log.d("AdController", "stop rotation " + mLocations);
	}

	public Interstitial createInterstitial(Activity activity, String id) {
		return new Interstitial(id);
	}
}
