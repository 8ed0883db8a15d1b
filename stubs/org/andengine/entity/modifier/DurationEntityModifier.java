// AndEngine stand-in: a value that moves linearly from pFrom to pTo over the duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * After it finishes, onUpdate still sets the end value; AndEngine's modifiers just return 0.
 */
public abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration, mFrom, mTo;
	private float mSecondsElapsed;

	protected DurationEntityModifier(float pDuration, float pFrom, float pTo) {
		mDuration = pDuration;
		mFrom = pFrom;
		mTo = pTo;
	}

	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed = used < pSecondsElapsed ? mDuration : mSecondsElapsed + used;
		onSetValue(pEntity, mFrom + (mTo - mFrom) * mSecondsElapsed / mDuration);
		return used;
	}

	public boolean isFinished() { return mSecondsElapsed >= mDuration; }
	public void reset() { mSecondsElapsed = 0; }

	protected abstract void onSetValue(Entity pEntity, float pValue);
}
