package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Unity Ads SDK: any game ID but an empty one fetches a video, which plays to its
 * end on the next turn of the main looper unless hide closes it first.
 */
public class UnityAds {
	private static final String ITEM_KEY = "video";
	private static IUnityAdsListener sListener = null;
	private static boolean sFetched = false;
	private static boolean sShowing = false;

	public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
		sListener = listener;
		sFetched = gameId != null && gameId.length() > 0;
		if (sFetched) {
			listener.onFetchCompleted();
		} else {
			listener.onFetchFailed();
		}
	}

	public static boolean canShow() {
		return sFetched && !sShowing;
	}

	public static void show() {
		if (!canShow()) {
			return;
		}
		sShowing = true;
		sListener.onVideoStarted();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				end(true);
			}
		});
	}

	public static void hide() {
		end(false);
	}

	private static void end(boolean result) {
		if (sShowing) {
			sShowing = false;
			sListener.onVideoCompleted(ITEM_KEY, result);
		}
	}
}
