/*
 * Bridges a Cocos2d-x activity to the ImobileSdkAd library to fetch a native ad and show its image
 * as an overlay at the top center of the screen. init stores the activity and this instance in
 * static fields that the static entry points rely on, so it has to run first. registerSpotNative
 * posts spot registration, start and a native-data request to the UI thread. The first ad returned
 * gets an image view with a placeholder from the assets, which the downloaded ad image later
 * replaces, and setNativeVisible shows or hides that view.
 */
package jp.co.imobile.sdkads.android.cocos2dx;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.co.imobile.sdkads.android.ImobileSdkAdsNativeAdData;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeAds {
	static Cocos2dxActivity _main = null;
	static NativeAds me = null;
	/**
	 * Holds the view for the most recent native ad and stays null until the first data callback,
	 * which is why setNativeVisible checks it.
	 */
	static ImageView _nativeImageView1;
	static ImageView _nativeImageView2;
	
	
	native static public void onAdReadyCompleted(String PosID);
	native static public void onAdShowCompleted(String PosID);
	native static public void onAdCliclkCompleted(String PosID);
	native static public void onAdCloseCompleted(String PosID);
	native static public void onFailed(String PosID, String reason);
	
	
	public void init(Cocos2dxActivity main)
	{
		Log.d("NativeAds","init");
		
		_main = main;
		me = this;
	}
	
	private static int convertDpiToPixel(Activity activity, int dpiValue) {
		// Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 15 dp gives
		// 22.5 + 0.5 = 23.0, so 23 pixels.
		return (int) (dpiValue * getDeviceDensity() + 0.5f);
	}
	
	public static void registerSpotNative( String publisherId, String mediaId, String spotId)
	{
		Log.d("NativeAds","registerSpotNative");
		me.registerSpotNativeLocal(publisherId, mediaId, spotId);
	}
	private void registerSpotNativeLocal(String publisherId,String mediaId, String spotId)
	{
		Log.d("NativeAds","registerSpotNativeLocal");
		
		_main.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ImobileSdkAd.registerSpotInline(_main, publisherId, mediaId, spotId);
				// The spot is registered and started before its native data is requested.
				ImobileSdkAd.start( spotId );
				ImobileSdkAd.getNativeAdData(_main, spotId , new ImobileSdkAdListener() {
					// successful to acquire native advertisement data
					@Override
					public void onNativeAdDataReciveCompleted(List<ImobileSdkAdsNativeAdData> nativeAdDatas) {
						
						// only the first ad is used
						for (ImobileSdkAdsNativeAdData nativeAdData :nativeAdDatas) {			
				        	
							// This field is reassigned on each data callback, so later calls to
							// setNativeVisible reach only the newest view.
							_nativeImageView1 = new ImageView(_main);
							
							try{								
							    // The placeholder shows until the ad bitmap arrives; if the asset
							    // can't be read, the error is logged and the view is not added to
							    // the layout.
							    InputStream is = _main.getResources().getAssets().open("Images/najimase_00.png");
							    Bitmap bm = BitmapFactory.decodeStream(is);
							    is.close();
							    _nativeImageView1.setImageBitmap(bm);
								FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
										FrameLayout.LayoutParams.WRAP_CONTENT, 
										FrameLayout.LayoutParams.WRAP_CONTENT);
								adLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
								_main.addContentView(_nativeImageView1, adLayoutParams);
								
							}catch(IOException e){ 
								Log.e("NativeAds", "Images/najimase_00.png", e);
							}
				        		
				        	nativeAdData.getAdImage( _main ,new ImobileSdkAdListener() {
				    			@Override
				    			public void onNativeAdImageReciveCompleted(Bitmap adImage) {
				    			    Log.d("registerSpotNative","画像取得OK");
				    			    _nativeImageView1.setImageBitmap(adImage);
				    			}    			
				    		});	
				        	break;
						}
														
					}
				});
			}
		});
		
	}
	public static void setNativeVisible(boolean visible)
	{
		final int visibility = visible ? View.VISIBLE : View.GONE;
		_main.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Before the ad data arrives no view exists yet, so the call has no effect.
				if (_nativeImageView1 != null) {
					_nativeImageView1.setVisibility(visibility);
				}
			}
		});
	}
	
   public static float getDeviceDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        _main.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }
}
