/*
 * Drives banner and interstitial ads through a single AdController that every placement is
 * registered with. The order of calls matters: initAd must run before any create or preload
 * method, because these call the controller without a null check. Each create method sizes a
 * banner from the display, attaches it to the activity's content view, registers it under its id
 * and then hides it until a show call. startAdAll and stopAdAll act on every registered location
 * at once. Every method posts its work to the UI thread in call order, so a later call sees the
 * fields that earlier calls set.
 */
package com.belritro.AndCModule;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import jp.co.cyberquest.andc.AdBanner;
import jp.co.cyberquest.andc.AdController;
import jp.co.cyberquest.andc.AdLocation;
import jp.co.cyberquest.andc.AdRectangleBanner;
import jp.co.cyberquest.andc.inter.Interstitial;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AndCModule
{
	/**
	 * Shared by every create, preload and start or stop call; it stays null until initAd's
	 * runnable has run.
	 */
	private static AdController		_adController = null;
	/**
	 * Each banner field is null until its create method runs, and the show and hide methods do
	 * nothing while it is null.
	 */
	private static AdBanner			_adBannerBottom = null;
	private static AdBanner			_adBannerTop = null;
	private static AdBanner			_adBannerRectangle = null;

	/**
	 * Interstitial slots 1 to 5, filled by preloadIdAd and chosen by the index passed to showIS.
	 */
	private static Interstitial		_adIsView1 = null;
	private static Interstitial		_adIsView2 = null;
	private static Interstitial		_adIsView3 = null;
	private static Interstitial		_adIsView4 = null;
	private static Interstitial		_adIsView5 = null;

	public static void initAd()
	{
		Log.d("AndCModule", "initAd");

		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				_adController = new AdController();
				// The static setAdInfo call takes the activity, while the new instance is the one
				// later used for start, stop, add and createInterstitial.
				AdController.setAdInfo(activity);
			}
		}
		);
	}

	public static void startAdAll() {
		Log.d("AndCModule", "startAdAll");

		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Start and stop do nothing if initAd's runnable has not run yet.
				if (_adController != null) {
					_adController.start();
				}
			}
		}
		);
	}
	
	public static void stopAdAll() {
		Log.d("AndCModule", "stopAdAll");

		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (_adController != null) {
					_adController.stop();
				}
			}
		}
		);
	}

	/**
	 * initAd must have been called first, otherwise _adController.add fails inside the UI
	 * runnable.
	 */
	public static void createAdViewBottom(final String sID) {
		Log.d("AndCModule", "createAdViewBottom id=[" + sID + "]");

		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
			    AdLocation adLocation1 = new AdLocation(sID);
				_adBannerBottom = new AdBanner(activity);

				WindowManager wm = (WindowManager)activity.getSystemService(android.content.Context.WINDOW_SERVICE);
				Display win = wm.getDefaultDisplay();
				DisplayMetrics metrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
				
				// The 320 by 50 banner is scaled against the display height, not its width,
				// relative to a 568-unit reference height, then divided by scaledDensity; for
				// example a 1136 px high display at density 2 gives 320 * 1136 / 568 / 2 = 320 and
				// 50 * 2 / 2 = 50.
				float dipw = 320.0f * win.getHeight() / 568.0f / metrics.scaledDensity;
				float diph = 50.0f * win.getHeight() / 568.0f / metrics.scaledDensity;
				
				Log.d("AndCModule", "dip値[" + dipw + "][" + diph + "]");
				
				// The height value is passed before the width, and both are truncated to int.
				FrameLayout.LayoutParams adLayoutParams = _adBannerBottom.getParam(activity, (int)diph,
						(int)dipw, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, 0, 0);
				activity.addContentView(_adBannerBottom, adLayoutParams);
				adLocation1.add(_adBannerBottom);
				_adController.add(adLocation1);
				// hideAdViewBottom is called from the UI thread here, so runOnUiThread runs it at
				// once and the new banner is GONE before this runnable returns.
				hideAdViewBottom();
			}
		}
		);
	}

	public static void createAdViewTop(final String sID) {
		Log.d("AndCModule", "createAdViewTop id=[" + sID + "]");

		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
			    AdLocation adLocation1 = new AdLocation(sID);
				_adBannerTop = new AdBanner(activity);

				WindowManager wm = (WindowManager)activity.getSystemService(android.content.Context.WINDOW_SERVICE);
				Display win = wm.getDefaultDisplay();

				DisplayMetrics metrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
				
				// Here the width drives the size: a 640 px wide display at scaledDensity 2 gives
				// dipw 640 / 2 = 320 and diph (640 / 320) * 50 / 2 = 50, keeping the 320 by 50
				// ratio.
				float dipw = win.getWidth() / metrics.scaledDensity;
				float diph = (win.getWidth() / 320.0f) * 50 / metrics.scaledDensity;
				
				Log.d("AndCModule", "dip値[" + dipw + "][" + diph + "]");
				
				FrameLayout.LayoutParams adLayoutParams = _adBannerTop.getParam(activity, (int)diph,
						(int)dipw, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0, 0, 0);
				activity.addContentView(_adBannerTop, adLayoutParams);
				adLocation1.add(_adBannerTop);
				_adController.add(adLocation1);
				hideAdViewTop();
			}
		}
		);
	}

	public static void createAdViewRectangle(final String sID)
	{
		Log.d("AndCModule", "createAdViewRectangle id=[" + sID + "]");

		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				WindowManager wm = (WindowManager)activity.getSystemService(android.content.Context.WINDOW_SERVICE);
				Display win = wm.getDefaultDisplay();

				DisplayMetrics metrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
				// Sizes scale with width over a 320-unit reference: at width 640 and scaledDensity
				// 2 the factor is 2, so dipw = 2 * 260 / 2 = 260, diph = 2 * 200 / 2 = 200 and
				// gaph = 2 * 100 / 2 = 100.
				float dipw = (win.getWidth() / 320.0f) * 260.0f / metrics.scaledDensity;
				float diph = (win.getWidth() / 320.0f) * 200.0f / metrics.scaledDensity;
				float gaph = (win.getWidth() / 320.0f) * 100.0f / metrics.scaledDensity;

				Log.d("AndCModule", "dip値[" + dipw + "][" + diph + "][" + gaph + "]");
				
			    AdLocation adLocation1 = new AdLocation(sID);

				_adBannerRectangle = new AdRectangleBanner(activity);

				// The banner is centred, and the negated gap (-100 in the example above) goes in
				// as the last offset argument of getParam.
				FrameLayout.LayoutParams adLayoutParams = _adBannerRectangle.getParam(activity, (int)diph,
						(int)dipw, Gravity.CENTER, 0, 0, 0, (int)(-gaph));
				activity.addContentView(_adBannerRectangle, adLayoutParams);
				
 				adLocation1.add(_adBannerRectangle);
				_adController.add(adLocation1);

				hideAdViewRectangle();
			}
			}
		);
	}

	public static void showAdViewBottom() {
		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (_adBannerBottom != null) {
					// Setting visibility only when it differs means the log line appears only on a
					// real change; the top and rectangle methods below set it without this check.
					if (_adBannerBottom.getVisibility() != View.VISIBLE) {
						Log.d("AndCModule", "showAdViewBottom");
						_adBannerBottom.setVisibility(View.VISIBLE);
					}
				}
			}
		}
		);
	}
	
	public static void hideAdViewBottom() {
		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (_adBannerBottom != null) {
					if (_adBannerBottom.getVisibility() != View.GONE) {
						Log.d("AndCModule", "hideAdViewBottom");
						_adBannerBottom.setVisibility(View.GONE);
					}
				}
			}
		}
		);
	}

	/**
	 * Shows the top banner; this does nothing until createAdViewTop's runnable has run.
	 */
	public static void showAdViewTop() {
		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (_adBannerTop != null) {
					_adBannerTop.setVisibility(View.VISIBLE);
				}
			}
		}
		);
	}
	
	public static void hideAdViewTop() {
		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (_adBannerTop != null) {
					_adBannerTop.setVisibility(View.GONE);
				}
			}
		}
		);
	}

	public static void showAdViewRectangle() {
		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (_adBannerRectangle != null) {
					_adBannerRectangle.setVisibility(View.VISIBLE);
				}
			}
		}
		);
	}
	
	/**
	 * createAdViewRectangle calls this right after attaching the banner, so the rectangle starts
	 * hidden.
	 */
	public static void hideAdViewRectangle() {
		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (_adBannerRectangle != null) {
					_adBannerRectangle.setVisibility(View.GONE);
				}
			}
		}
		);
	}

	/**
	 * Needs initAd first; each call builds five new interstitials and replaces any earlier ones in
	 * slots 1 to 5.
	 */
	public static void preloadIdAd(final String sID1, final String sID2, final String sID3, final String sID4, final String sID5) {
		Log.d("AndCModule", "preloadIdAd");

		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				_adIsView1 = _adController.createInterstitial(activity, sID1);
				_adIsView2 = _adController.createInterstitial(activity, sID2);
				_adIsView3 = _adController.createInterstitial(activity, sID3);
				_adIsView4 = _adController.createInterstitial(activity, sID4);
				_adIsView5 = _adController.createInterstitial(activity, sID5);
			}
		}
		);
	}

	/**
	 * Only indexes 1 to 5 match a case and any other value does nothing; the chosen slot must
	 * already have been filled by preloadIdAd.
	 */
	public static void showIS(final int index) {
		Log.d("AndCModule", "showIS [" + index + "]");

		final Activity activity = (android.app.Activity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				switch (index) {
				case 1:
					_adIsView1.show();
					break;
				case 2:
					_adIsView2.show();
					break;
				case 3:
					_adIsView3.show();
					break;
				case 4:
					_adIsView4.show();
					break;
				case 5:
					_adIsView5.show();
					break;
				}
			}
		}
		);
	}
}
