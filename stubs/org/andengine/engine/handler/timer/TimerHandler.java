// AndEngine stand-in.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;
	private float mSecondsPassed;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (mSecondsPassed < mTimerSeconds && (mSecondsPassed += pSecondsElapsed) >= mTimerSeconds) {
			mTimerCallback.onTimePassed(this);
		}
	}

	public void reset() { mSecondsPassed = 0; }
}
