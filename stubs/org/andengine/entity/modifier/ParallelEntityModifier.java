// AndEngine stand-in.
package org.andengine.entity.modifier;

import java.util.Arrays;

import org.andengine.entity.Entity;

public class ParallelEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;

	public ParallelEntityModifier(IEntityModifier... pModifiers) { mModifiers = pModifiers; }

	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = 0;
		for (IEntityModifier modifier : mModifiers) {
			used = Math.max(used, modifier.isFinished() ? 0 : modifier.onUpdate(pSecondsElapsed, pEntity));
		}
		return used;
	}

	public boolean isFinished() { return Arrays.stream(mModifiers).allMatch(IEntityModifier::isFinished); }
	public void reset() { Arrays.stream(mModifiers).forEach(IEntityModifier::reset); }
}
