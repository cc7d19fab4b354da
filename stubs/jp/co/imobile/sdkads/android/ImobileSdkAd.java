package jp.co.imobile.sdkads.android;

import android.app.Activity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the i-mobile SDK: a spot that is registered and started gives one native ad;
 * any other spot fails.
 */
public class ImobileSdkAd {
	private static final Set<String> sRegistered = new HashSet<String>();
	private static final Set<String> sStarted = new HashSet<String>();

	public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
		sRegistered.add(spotId);
	}

	public static void start(String spotId) {
		if (sRegistered.contains(spotId)) {
			sStarted.add(spotId);
		}
	}

	public static void getNativeAdData(Activity activity, String spotId, ImobileSdkAdListener listener) {
		if (sStarted.contains(spotId)) {
			listener.onNativeAdDataReciveCompleted(Collections.singletonList(new ImobileSdkAdsNativeAdData()));
		} else {
			listener.onFailed(FailNotificationReason.SPOT_NOT_STARTED);
		}
	}
}
