package com.unity3d.ads.android;

/**
 * Stand-in for the Unity Ads SDK's listener: the events that UnityAds reports.
 */
public interface IUnityAdsListener {
	void onFetchCompleted();

	void onFetchFailed();

	void onVideoStarted();

	void onVideoCompleted(String itemKey, boolean result);
}
