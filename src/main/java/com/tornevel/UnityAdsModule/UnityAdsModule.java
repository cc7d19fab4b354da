/*
 * Bridges a video ad SDK to native game code. setMainActivity stores the activity that init later
 * hands to UnityAds.init along with a listener. The listener records whether a fetch has succeeded
 * and forwards a finished video's result to native callbacks. showMovie, hideMovie and
 * checkShowMovie run on the GL thread's event queue and act only once a fetch has completed.
 */
package com.tornevel.UnityAdsModule;

import android.util.Log;

import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class UnityAdsModule {
	/**
	 * Set true by onFetchCompleted and false by onFetchFailed; show, hide and check all treat
	 * false as not ready.
	 */
	static boolean _bFetchCompleted = false;
	public static Cocos2dxActivity _main = null;
	
	/**
	 * Implemented in native code; they carry video results and availability back to the game.
	 */
	public static native void onVideoCancel();
	public static native void onVideoCompletedSuccess();
	public static native void onVideoEnabled(boolean bEnabled);

	private static IUnityAdsListener AdListener = new IUnityAdsListener() {
		@Override
		public void onFetchCompleted() {
			Log.d("UnityAdsModule", "onFetchCompleted");
			_bFetchCompleted = true;
		}

		@Override
		public void onFetchFailed() {
			Log.d("UnityAdsModule", "onFetchFailed");
			_bFetchCompleted = false;
		}

		@Override
		public void onVideoStarted() {
			Log.d("UnityAdsModule", "onVideoStarted");
		}

		@Override
		public void onVideoCompleted(String itemKey, boolean bResult) {
			Log.d("UnityAdsModule", "onVideoCompleted [" + itemKey + "][" + bResult + "]");
			// A true result is reported as success and any other result as a cancel, so the game
			// gets exactly one of the two callbacks for each completed video.
			if (bResult == true) {
				onVideoCompletedSuccess();
			} else {
				onVideoCancel();
			}
		}
	};
	
	public static void setMainActivity(Cocos2dxActivity main) {
		Log.d("UnityAdsModule", "setMainActivity");
		_main = main;
	}

	/**
	 * setMainActivity must be called first, since the queued runnable passes _main to
	 * UnityAds.init when it runs.
	 */
	public static void init(final String gameID) {
		Log.d("UnityAdsModule", "init ID=" + gameID);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
			{
				public void run()
				{
					UnityAds.init(_main, gameID, AdListener);
				}
			}
		);
	}

	public static void showMovie() {
		Log.d("UnityAdsModule", "showMovie");
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
			{
				public void run()
				{
					if (_bFetchCompleted == false) {
						Log.d("UnityAdsModule", "未Fetch");
						return;
					} else {
						if (UnityAds.canShow()) {
			                UnityAds.show();
						} else {
							Log.d("UnityAdsModule", "don't canShow");
						}
					}
				}
			}
		);
	}

	public static void hideMovie() {
		Log.d("UnityAdsModule", "hideMovie");
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
			{
				public void run()
				{
					if (_bFetchCompleted == false) {
						Log.d("UnityAdsModule", "未Fetch");
						return;
					} else {
						UnityAds.hide();
					}
				}
			}
		);
	}
	
	public static void checkShowMovie() {
		Log.d("UnityAdsModule", "checkShowMovie");
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
			{
				public void run()
				{
					// bCan is true only when a fetch has completed and UnityAds.canShow returns
					// true; it is reported to the game through onVideoEnabled on every call, even
					// when false.
					boolean bCan = false;
					if (_bFetchCompleted == true) {
						if (UnityAds.canShow()) {
							Log.d("UnityAdsModule", "can Show！！");
							bCan = true;
						} else {
							Log.d("UnityAdsModule", "don't canShow");
						}
					} else {
						Log.d("UnityAdsModule", "don't canShow");
					}
					onVideoEnabled(bCan);
				}
			}
		);
	}

}
