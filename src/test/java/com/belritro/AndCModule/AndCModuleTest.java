/*
 * Drives AndCModule after the game starts: the three banner creators add sized views to the
 * content view and register one location each, startAdAll and stopAdAll log the rotation, each
 * show or hide call toggles one banner, and showIS shows the interstitial preloaded for a slot.
 * Each test gets a fresh activity and a call to initAd first, and reads the messages that
 * ShadowLog keeps per tag.
 */
package com.belritro.AndCModule;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberquest.andc.AdBanner;
import jp.co.cyberquest.andc.AdRectangleBanner;
import jp.co.zenberex.nanyoshi.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** A 640 by 1136 pixel screen at scaledDensity 2: the sizes of the code's comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h568dp-xhdpi")
public class AndCModuleTest {
	/**
	 * Reset in each setup, so tests never share the views they find here.
	 */
	private ViewGroup content;

	@Before
	public void startTheGame() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		content = activity.findViewById(android.R.id.content);
		// initAd logs setAdInfo under the AdController tag, so that message is always the first in
		// that tag's list.
		AndCModule.initAd();
	}

	/**
	 * Returns only the message text, in the order the calls were logged.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * The last check means every banner is expected to be created hidden.
	 */
	private static void assertPlaced(View banner, Class<?> type, int gravity, int width, int height, int bottomMargin) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(type, banner.getClass());
		assertEquals(gravity, params.gravity);
		assertEquals(width, params.width);
		assertEquals(height, params.height);
		assertEquals(bottomMargin, params.bottomMargin);
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void rotationStartsAndStopsOnTheController() {
		AndCModule.startAdAll();
		AndCModule.stopAdAll();

		// With no banner created, the controller has no locations, so the rotation prints an empty
		// list.
		assertEquals(List.of("setAdInfo AppActivity", "start rotation []", "stop rotation []"), logs("AdController"));
	}

	@Test
	public void bannersAreSizedPlacedRegisteredAndShownOneByOne() {
		AndCModule.createAdViewBottom("b1");
		AndCModule.createAdViewTop("t1");
		AndCModule.createAdViewRectangle("r1");
		// Banners follow the engine's view at index 0, in the order they were created.
		View bottom = content.getChildAt(1);
		View top = content.getChildAt(2);
		View rectangle = content.getChildAt(3);
		// getParam multiplies dp by density 2, so 640 by 100 pixels are 320 by 50 dp, and the
		// rectangle's 520 by 400 with a bottom margin of -200 are 260 by 200 dp with -100 dp.
		assertPlaced(bottom, AdBanner.class, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 640, 100, 0);
		assertPlaced(top, AdBanner.class, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 640, 100, 0);
		assertPlaced(rectangle, AdRectangleBanner.class, Gravity.CENTER, 520, 400, -200);

		AndCModule.startAdAll();
		// Index 1 because setAdInfo comes first; each location prints its id and holds one banner,
		// in creation order.
		assertEquals("start rotation [b1 (1 banner), t1 (1 banner), r1 (1 banner)]", logs("AdController").get(1));

		AndCModule.showAdViewTop();
		// Showing one banner leaves the other two as they were.
		assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE),
				List.of(bottom.getVisibility(), top.getVisibility(), rectangle.getVisibility()));
		AndCModule.showAdViewBottom();
		AndCModule.showAdViewRectangle();
		AndCModule.hideAdViewTop();
		assertEquals(List.of(View.VISIBLE, View.GONE, View.VISIBLE),
				List.of(bottom.getVisibility(), top.getVisibility(), rectangle.getVisibility()));
		AndCModule.hideAdViewBottom();
		AndCModule.hideAdViewRectangle();
		assertEquals(List.of(View.GONE, View.GONE, View.GONE),
				List.of(bottom.getVisibility(), top.getVisibility(), rectangle.getVisibility()));
	}

	@Test
	public void interstitialsShowBySlotAndOutsideOneToFiveNothing() {
		// The five ids fill slots 1 to 5 in the order given.
		AndCModule.preloadIdAd("i1", "i2", "i3", "i4", "i5");
		AndCModule.showIS(1);
		AndCModule.showIS(5);
		AndCModule.showIS(0);
		AndCModule.showIS(6);

		// Slots 0 and 6 fall outside 1 to 5 and log nothing, so only two show messages appear.
		assertEquals(List.of("show id=[i1]", "show id=[i5]"), logs("Interstitial"));
	}
}
