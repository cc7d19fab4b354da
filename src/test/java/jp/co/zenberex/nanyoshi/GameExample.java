package jp.co.zenberex.nanyoshi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amoad.AMoAdModule.AMoAdNativeModule;
import com.belritro.AndCModule.AndCModule;
import com.tornevel.UnityAdsModule.ShadowUnityAdsModule;
import com.tornevel.UnityAdsModule.UnityAdsModule;

import jp.co.imobile.sdkads.android.cocos2dx.NativeAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: AppActivity under Robolectric, with this class in the native game's place. It calls
 * each bridge once, as a game would, and prints the log; ShadowUnityAdsModule prints the native
 * callbacks. The ad services and the engine are the stand-ins under stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUnityAdsModule.class)
public class GameExample {
	@Test
	public void playTheGame() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).setup();

		AMoAdNativeModule.createNativeAdView("sid1", "tag1");
		AMoAdNativeModule.showNativeAdView();
		AMoAdNativeModule.hideNativeAdView();

		AndCModule.initAd();
		AndCModule.createAdViewBottom("bottom1");
		AndCModule.createAdViewTop("top1");
		AndCModule.createAdViewRectangle("rect1");
		AndCModule.startAdAll();
		AndCModule.showAdViewBottom();
		AndCModule.hideAdViewBottom();
		AndCModule.showAdViewTop();
		AndCModule.hideAdViewTop();
		AndCModule.showAdViewRectangle();
		AndCModule.hideAdViewRectangle();
		AndCModule.preloadIdAd("is1", "is2", "is3", "is4", "is5");
		AndCModule.showIS(1);
		AndCModule.stopAdAll();

		UnityAdsModule.init("game1");
		UnityAdsModule.checkShowMovie();
		UnityAdsModule.showMovie();
		shadowOf(Looper.getMainLooper()).idle();
		UnityAdsModule.showMovie();
		UnityAdsModule.hideMovie();
		shadowOf(Looper.getMainLooper()).idle();

		NativeAds.registerSpotNative("pub1", "media1", "spot1");
		NativeAds.setNativeVisible(false);
	}
}
