// AndEngine stand-in.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends DurationEntityModifier {
	public AlphaModifier(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo); }

	protected void onSetValue(Entity pEntity, float pValue) { pEntity.setAlpha(pValue); }
}
