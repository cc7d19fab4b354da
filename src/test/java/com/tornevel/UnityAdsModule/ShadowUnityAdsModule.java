/*
 * Replaces UnityAdsModule's native callbacks when a test names this class in @Config(shadows):
 * each call is printed and appended to calls.
 */
package com.tornevel.UnityAdsModule;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the game's native side for UnityAdsModule's native callbacks: prints and records each call.
 */
@Implements(UnityAdsModule.class)
public class ShadowUnityAdsModule {
	/**
	 * Static, so it outlives a test; tests clear it in setup.
	 */
	public static final List<String> calls = new ArrayList<String>();

	private static void receive(String call) {
		System.out.println("native " + call);
		calls.add(call);
	}

	@Implementation
	protected static void onVideoCancel() {
		receive("onVideoCancel");
	}

	@Implementation
	protected static void onVideoCompletedSuccess() {
		receive("onVideoCompletedSuccess");
	}

	@Implementation
	protected static void onVideoEnabled(boolean bEnabled) {
		receive("onVideoEnabled(" + bEnabled + ")");
	}
}
