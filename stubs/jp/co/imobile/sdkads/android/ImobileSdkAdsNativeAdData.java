package jp.co.imobile.sdkads.android;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the i-mobile SDK's native ad: its image is a small bitmap of one solid purple.
 */
public class ImobileSdkAdsNativeAdData {
	public void getAdImage(Context context, ImobileSdkAdListener listener) {
		Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		image.eraseColor(0xFF8040C0);
		listener.onNativeAdImageReciveCompleted(image);
	}
}
