// AndEngine stand-in: linear; the ease function is ignored.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveModifier extends DurationEntityModifier {
	private final float mFromX, mFromY, mToX, mToY;

	public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY) {
		super(pDuration, 0, 1);
		mFromX = pFromX;
		mFromY = pFromY;
		mToX = pToX;
		mToY = pToY;
	}

	public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY, Object pEaseFunction) {
		this(pDuration, pFromX, pFromY, pToX, pToY);
	}

	protected void onSetValue(Entity pEntity, float pPercent) {
		pEntity.setPosition(mFromX + (mToX - mFromX) * pPercent, mFromY + (mToY - mFromY) * pPercent);
	}
}
