package jp.co.zenberex.nanyoshi;

import android.os.Bundle;

import com.tornevel.UnityAdsModule.UnityAdsModule;

import jp.co.imobile.sdkads.android.cocos2dx.NativeAds;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The app's launcher: the engine's activity, handed to the bridges that keep it.
 */
public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityAdsModule.setMainActivity(this);
		new NativeAds().init(this);
	}
}
