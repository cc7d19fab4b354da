/*
 * Checks that registering a native spot puts its ad image, a 64-pixel bitmap from the ad data, in
 * an ImageView centred at the top of the content view, that setNativeVisible toggles it, and that
 * the spot listener shows one toast per event, each tagged with the spot ID.
 */
package jp.co.imobile.sdkads.android.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.co.zenberex.nanyoshi.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
	@Test
	public void registerShowsTheAdImageAtTopCentreAndVisibleTogglesIt() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);

		// The image is already there on return because ImobileSdkAd and ImobileSdkAdsNativeAdData
		// call their listeners straight away; ImobileSdkAd gives data only for a spot that is
		// registered and started.
		NativeAds.registerSpotNative("pub1", "media1", "spot1");
		ImageView image = (ImageView) content.getChildAt(1);
		assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) image.getLayoutParams()).gravity);
		// The first message under this tag is expected to report the image fetched.
		assertEquals("画像取得OK", ShadowLog.getLogsForTag("registerSpotNative").get(0).msg);

		NativeAds.setNativeVisible(false);
		assertEquals(View.GONE, image.getVisibility());
		NativeAds.setNativeVisible(true);
		assertEquals(View.VISIBLE, image.getVisibility());
	}

	@Test
	public void spotListenerToastsEachEventWithTheSpotId() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ImobileSdkAdListener listener = ImobileSdkSampleCommon.getSpotListener(activity, "spot1");

		listener.onAdReadyCompleted();
		listener.onAdShowCompleted();
		listener.onAdCliclkCompleted();
		listener.onAdCloseCompleted();
		// A null reason still makes a toast, with the reason written as null.
		listener.onFailed(null);

		// Five events give five toasts; the four fixed texts are matched exactly, the failure only
		// by its reason.
		assertEquals(5, ShadowToast.shownToastCount());
		for (String text : new String[] {"広告の表示準備ができました", "広告が表示されました", "広告がクリックされました", "広告が閉じられました"}) {
			assertTrue(ShadowToast.showedToast(text + " \n (SpotID:spot1)"));
		}
		assertTrue(ShadowToast.getTextOfLatestToast().contains("(失敗理由:null)"));
	}
}
