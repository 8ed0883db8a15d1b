// AndEngine stand-in: linear; the ease function is ignored.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends DurationEntityModifier {
	public ScaleModifier(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo); }

	public ScaleModifier(float pDuration, float pFrom, float pTo, Object pEaseFunction) { this(pDuration, pFrom, pTo); }

	protected void onSetValue(Entity pEntity, float pValue) { pEntity.setScale(pValue); }
}
