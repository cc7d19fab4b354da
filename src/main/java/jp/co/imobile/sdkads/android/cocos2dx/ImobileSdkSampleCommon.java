/*
 * Builds an ad listener for one spot that reports each ad lifecycle event (ready, shown, clicked,
 * closed, failed) to the user as a short toast naming the spot ID. The anonymous listener captures
 * the context and spot ID and uses them on every callback.
 */
package jp.co.imobile.sdkads.android.cocos2dx;

import android.content.Context;
import android.widget.Toast;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

public class ImobileSdkSampleCommon {
	public static ImobileSdkAdListener getSpotListener(Context context ,String spotId){
		return new ImobileSdkAdListener() {
			@Override
			public void onAdReadyCompleted() {
				Toast.makeText(context, "広告の表示準備ができました \n (SpotID:" + spotId + ")", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onAdShowCompleted() {
				Toast.makeText(context, "広告が表示されました \n (SpotID:" + spotId + ")", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onAdCliclkCompleted() {
				Toast.makeText(context, "広告がクリックされました \n (SpotID:" + spotId + ")", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onAdCloseCompleted() {
				Toast.makeText(context, "広告が閉じられました \n (SpotID:" + spotId + ")", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onFailed(FailNotificationReason reason) {
				// Failure toasts also carry the reason, which string concatenation turns into
				// text.
				Toast.makeText(context, "広告の取得に失敗しました \n(失敗理由:" + reason + ") \n (SpotID:" + spotId + ")", Toast.LENGTH_SHORT).show();
			}
		};
	}
}
