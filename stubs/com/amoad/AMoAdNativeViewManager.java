package com.amoad;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the AMoAd SDK's native ad manager: no ad is fetched; a view is the app's own
 * layout, inflated as it is.
 */
public class AMoAdNativeViewManager {
	private static AMoAdNativeViewManager sInstance = null;
	private final Context mContext;

	private AMoAdNativeViewManager(Context context) {
		mContext = context;
	}

	public static synchronized AMoAdNativeViewManager getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new AMoAdNativeViewManager(context.getApplicationContext());
		}
		return sInstance;
	}

	public void prepareAd(String sid, boolean first, boolean second) {
		Log.d("AMoAdNativeViewManager", "prepareAd sid=[" + sid + "]");
	}

	public View createView(String sid, String tag, int layoutId) {
		Log.d("AMoAdNativeViewManager", "createView sid=[" + sid + "] tag=[" + tag + "]");
		return LayoutInflater.from(mContext).inflate(layoutId, null);
	}
}
