// AndEngine stand-in.
package org.andengine.engine.camera;

/**
 * onUpdate does nothing; AndEngine's updates HUD and chase entity.
 */
public class Camera {
	private final float mWidth, mHeight;
	private float mCenterX, mCenterY;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		setCenter(pX + pWidth / 2, pY + pHeight / 2);
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getCenterX() { return mCenterX; }
	public float getCenterY() { return mCenterY; }

	public void setCenter(float pCenterX, float pCenterY) { mCenterX = pCenterX; mCenterY = pCenterY; }
	public void onUpdate(float pSecondsElapsed) { }
}
