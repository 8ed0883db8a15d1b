// AndEngine stand-in.
package org.andengine.entity.modifier;

import java.util.Arrays;

import org.andengine.entity.Entity;

public class SequenceEntityModifier implements IEntityModifier {
	private final int mLoopCount;
	private final IEntityModifier[] mModifiers;
	private int mCurrent, mLoop;

	public SequenceEntityModifier(IEntityModifier... pModifiers) { this(1, pModifiers); }

	/** Runs the modifiers one after another, pLoopCount times (-1 forever). */
	protected SequenceEntityModifier(int pLoopCount, IEntityModifier... pModifiers) {
		mLoopCount = pLoopCount;
		mModifiers = pModifiers;
	}

	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float left = pSecondsElapsed;
		while (left > 0 && !isFinished()) {
			left -= mModifiers[mCurrent].onUpdate(left, pEntity);
			if (mModifiers[mCurrent].isFinished() && ++mCurrent == mModifiers.length && ++mLoop != mLoopCount) {
				restart();
			}
		}
		return pSecondsElapsed - left;
	}

	public boolean isFinished() { return mLoop == mLoopCount; }

	public void reset() {
		mLoop = 0;
		restart();
	}

	private void restart() {
		mCurrent = 0;
		Arrays.stream(mModifiers).forEach(IEntityModifier::reset);
	}
}
