/*
 * Checks that the show, hide, start and stop entry points of the three bridges do nothing before
 * anything is created: the content view keeps only the engine's view and AdController logs
 * nothing.
 */
package jp.co.zenberex.nanyoshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.amoad.AMoAdModule.AMoAdNativeModule;
import com.belritro.AndCModule.AndCModule;

import jp.co.imobile.sdkads.android.cocos2dx.NativeAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Runs in a JVM of its own (see pom.xml), so no bridge has created anything yet. */
@RunWith(RobolectricTestRunner.class)
public class BeforeCreateTest {
	@Test
	public void showHideStartAndStopDoNothingBeforeCreate() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);

		AMoAdNativeModule.showNativeAdView();
		AMoAdNativeModule.hideNativeAdView();
		AndCModule.startAdAll();
		AndCModule.stopAdAll();
		NativeAds.setNativeVisible(true);
		NativeAds.setNativeVisible(false);

		// The single child is the Cocos2dxGLSurfaceView that onCreate sets as content.
		assertEquals(1, content.getChildCount());
		// Empty also shows that initAd never ran, since it would log setAdInfo here.
		assertTrue(ShadowLog.getLogsForTag("AdController").isEmpty());
	}
}
