package jp.co.imobile.sdkads.android;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Stand-in for the i-mobile SDK's listener: every event does nothing until overridden.
 */
public abstract class ImobileSdkAdListener {
	public void onAdReadyCompleted() {
	}

	public void onAdShowCompleted() {
	}

	public void onAdCliclkCompleted() {
	}

	public void onAdCloseCompleted() {
	}

	public void onFailed(FailNotificationReason reason) {
	}

	public void onNativeAdDataReciveCompleted(List<ImobileSdkAdsNativeAdData> nativeAdDatas) {
	}

	public void onNativeAdImageReciveCompleted(Bitmap adImage) {
	}
}
