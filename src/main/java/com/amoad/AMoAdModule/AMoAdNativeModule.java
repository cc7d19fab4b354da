/*
 * Wraps an ad-kit native ad view so that game code can create it once and then toggle its
 * visibility. Each entry point gets the current Cocos2d-x activity and posts its work to the UI
 * thread, so callers may be on any thread. The created view is kept in one static field that the
 * show and hide methods read; calling either of them before creation does nothing.
 */
package com.amoad.AMoAdModule;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.amoad.AMoAdNativeViewManager;

import jp.co.zenberex.nanyoshi.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public final class AMoAdNativeModule {
	/**
	 * Holds the last view built by createNativeAdView; it is null until that runnable has run on
	 * the UI thread.
	 */
	private static View _adView = null;

	public static void createNativeAdView(final String sSID, final String sTag) {
		Log.d("AMoAdNativeModule", "createNativeAdView sid=[" + sSID + "] tag=[" + sTag + "]");
		
		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// The ad is prepared for this sid before its view is built from the bundled
				// layout, so createView works on an ad that is already requested.
				AMoAdNativeViewManager.getInstance(activity).prepareAd(sSID, true, true);
				_adView = AMoAdNativeViewManager.getInstance(activity).createView(sSID, sTag, R.layout.amoadnative);
				FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				adLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;	// 上：中央
				activity.addContentView(_adView, adLayoutParams);
				// The view is added to the layout but starts GONE, so it takes no space until
				// showNativeAdView is called.
				_adView.setVisibility(View.GONE);
			}
		}
											
		);
	}
	
	public static void showNativeAdView() {
		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (_adView != null) {
					_adView.setVisibility(View.VISIBLE);
				}
			}
		}
		);
	}
	
	public static void hideNativeAdView() {
		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (_adView != null) {
					_adView.setVisibility(View.GONE);
				}
			}
		}
		);
	}

}
