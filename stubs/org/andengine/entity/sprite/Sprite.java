// AndEngine stand-in.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final float mWidth, mHeight;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
	}

	/**
	 * An unrotated box around the centre; AndEngine's check also follows rotation.
	 */
	public boolean contains(float pX, float pY) {
		return Math.abs(pX - mX) <= mWidth * mScaleX / 2 && Math.abs(pY - mY) <= mHeight * mScaleY / 2;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) { return false; }

	protected void preDraw(GLState pGLState, Camera pCamera) { }
}
