// AndEngine stand-in.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(float pDuration) { super(pDuration, 0, 0); }

	protected void onSetValue(Entity pEntity, float pValue) { }
}
