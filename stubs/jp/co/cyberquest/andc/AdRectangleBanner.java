package jp.co.cyberquest.andc;

import android.content.Context;

/**
 * Stand-in for the AndC SDK's rectangle banner: a view of one solid orange in place of an ad.
 */
public class AdRectangleBanner extends AdBanner {
	public AdRectangleBanner(Context context) {
		super(context);
		setBackgroundColor(0xFFE07820);
	}
}
