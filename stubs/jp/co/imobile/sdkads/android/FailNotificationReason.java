package jp.co.imobile.sdkads.android;

/**
 * Stand-in for the i-mobile SDK's failure reasons: the one that the stand-in reports.
 */
public enum FailNotificationReason {
	SPOT_NOT_STARTED
}
