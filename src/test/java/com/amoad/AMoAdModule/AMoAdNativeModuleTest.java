/*
 * Checks that creating the AMoAd native ad view adds a FrameLayout to the activity's content view,
 * hidden and centred at the top, and that show and hide switch it between VISIBLE and GONE.
 */
package com.amoad.AMoAdModule;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jp.co.zenberex.nanyoshi.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AMoAdNativeModuleTest {
	@Test
	public void createAddsTheLayoutHiddenAtTopCentreAndShowHideToggleIt() {
		// Building the activity runs Cocos2dxActivity.onCreate, which records the context and sets
		// the GL surface view as the content.
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);

		AMoAdNativeModule.createNativeAdView("sid1", "tag1");
		// Child 0 is the Cocos2dxGLSurfaceView that onCreate sets as content, so the first view a
		// bridge adds is at index 1.
		View ad = content.getChildAt(1);
		assertEquals(FrameLayout.class, ad.getClass());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
		assertEquals(View.GONE, ad.getVisibility());

		AMoAdNativeModule.showNativeAdView();
		assertEquals(View.VISIBLE, ad.getVisibility());
		AMoAdNativeModule.hideNativeAdView();
		assertEquals(View.GONE, ad.getVisibility());
	}
}
