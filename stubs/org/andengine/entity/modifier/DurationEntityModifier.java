// AndEngine stand-in.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;

	protected DurationEntityModifier(float pDuration) { mDuration = pDuration; }

	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed = used < pSecondsElapsed ? mDuration : mSecondsElapsed + used;
		onSetValue(pEntity, mSecondsElapsed / mDuration);
		return used;
	}

	public boolean isFinished() { return mSecondsElapsed >= mDuration; }
	public void reset() { mSecondsElapsed = 0; }
	protected static float span(float pFrom, float pTo, float pPercent) { return pFrom + (pTo - pFrom) * pPercent; }

	protected abstract void onSetValue(Entity pEntity, float pPercent);
}
