package jp.co.cyberquest.andc;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the AndC SDK's banner: a view of one solid blue in place of an ad.
 */
public class AdBanner extends View {
	public AdBanner(Context context) {
		super(context);
		setBackgroundColor(0xFF3060C0);
	}

	/** Sizes and margins are in dp and come back in pixels. */
	public FrameLayout.LayoutParams getParam(Activity activity, int height, int width, int gravity,
			int left, int top, int right, int bottom) {
		float density = activity.getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(width * density),
				Math.round(height * density), gravity);
		params.setMargins(Math.round(left * density), Math.round(top * density),
				Math.round(right * density), Math.round(bottom * density));
		return params;
	}
}
