// AndEngine stand-in.
package org.andengine.extension.tmx;

import org.andengine.entity.Entity;

public class TMXLayer extends Entity {
	private final float mWidth, mHeight;

	public TMXLayer(float pWidth, float pHeight) {
		super(pWidth / 2, pHeight / 2);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
