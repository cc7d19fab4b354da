/*
 * Checks that AppActivity.onCreate hands the same activity instance to UnityAdsModule and
 * NativeAds.
 */
package jp.co.zenberex.nanyoshi;

import static org.junit.Assert.assertSame;

import com.tornevel.UnityAdsModule.UnityAdsModule;

import java.lang.reflect.Field;

import jp.co.imobile.sdkads.android.cocos2dx.NativeAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void startHandsTheActivityToBothModules() throws Exception {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		// NativeAds keeps the activity in a private static field read by reflection;
		// UnityAdsModule's field is public.
		Field nativeAdsMain = NativeAds.class.getDeclaredField("_main");
		nativeAdsMain.setAccessible(true);
		assertSame(activity, UnityAdsModule._main);
		assertSame(activity, nativeAdsMain.get(null));
	}
}
