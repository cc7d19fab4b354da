package org.cocos2dx.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the cocos2d-x engine's GL surface view: a plain view whose queued events run in
 * order on the main looper, in place of the GL thread.
 */
public class Cocos2dxGLSurfaceView extends View {
	private static Cocos2dxGLSurfaceView sInstance = null;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		sInstance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return sInstance;
	}

	public void queueEvent(Runnable event) {
		mHandler.post(event);
	}
}
