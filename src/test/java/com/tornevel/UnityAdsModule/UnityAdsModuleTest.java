/*
 * Checks how UnityAdsModule turns UnityAds events into the native callbacks that
 * ShadowUnityAdsModule records: a fetched video enables showing, one played to its end succeeds,
 * one hidden first cancels, and a failed fetch disables it.
 */
package com.tornevel.UnityAdsModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import jp.co.zenberex.nanyoshi.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUnityAdsModule.class)
public class UnityAdsModuleTest {
	@Before
	public void startTheGame() {
		Robolectric.buildActivity(AppActivity.class).setup();
		// Clearing after the activity starts drops any call recorded earlier in the JVM.
		ShadowUnityAdsModule.calls.clear();
	}

	/**
	 * UnityAds.show posts the video's end to the main looper, so success and cancel arrive only
	 * after idling it.
	 */
	private static void runQueuedEvents() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void checkAfterAFetchEnablesTheVideo() {
		UnityAdsModule.init("game1");
		UnityAdsModule.checkShowMovie();
		runQueuedEvents();

		assertEquals(List.of("onVideoEnabled(true)"), ShadowUnityAdsModule.calls);
	}

	@Test
	public void aVideoPlayedToItsEndSucceedsAndOneHiddenCancels() {
		UnityAdsModule.init("game1");
		UnityAdsModule.showMovie();
		runQueuedEvents();
		assertEquals(List.of("onVideoCompletedSuccess"), ShadowUnityAdsModule.calls);

		UnityAdsModule.showMovie();
		// hide ends the video before the posted end runs; that end then finds nothing showing and
		// adds no second callback.
		UnityAdsModule.hideMovie();
		runQueuedEvents();
		assertEquals(List.of("onVideoCompletedSuccess", "onVideoCancel"), ShadowUnityAdsModule.calls);
	}

	@Test
	public void aFailedFetchDisablesTheVideoAndShowsNothing() {
		// An empty game ID makes the fetch fail, so the following show returns without starting a
		// video.
		UnityAdsModule.init("");
		UnityAdsModule.checkShowMovie();
		UnityAdsModule.showMovie();
		runQueuedEvents();

		assertEquals(List.of("onVideoEnabled(false)"), ShadowUnityAdsModule.calls);
		assertTrue(ShadowLog.getLogsForTag("UnityAdsModule").stream().anyMatch(item -> item.msg.equals("未Fetch")));
	}
}
