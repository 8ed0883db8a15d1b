// AndEngine stand-in.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationModifier extends DurationEntityModifier {
	private final float mFrom, mTo;

	public RotationModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration);
		mFrom = pFrom;
		mTo = pTo;
	}

	protected void onSetValue(Entity pEntity, float pPercent) {
		pEntity.setRotation(span(mFrom, mTo, pPercent));
	}
}
