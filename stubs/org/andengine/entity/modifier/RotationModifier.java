// AndEngine stand-in.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationModifier extends DurationEntityModifier {
	public RotationModifier(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo); }

	protected void onSetValue(Entity pEntity, float pValue) { pEntity.setRotation(pValue); }
}
