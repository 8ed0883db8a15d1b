/*
 * Tooth sprite with a fixed number and a dead flag that starts false. When a touch on it is
 * released, it passes its position, its flag and itself to TouchEffect on its parent, so its
 * parent must be a toothScene.
 */
package com.jalvovo.dentist;

import com.jalvovo.scene.toothScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

//牙齿: 编号和是否是坏牙
public class ToothSprite extends AnimatedSprite {

	private final int toothnumber;
	private boolean deadkey;

	public ToothSprite(float pX, float pY, TiledTextureRegion pRegion, VertexBufferObjectManager vbom, int pToothnumber) {
		super(pX, pY, pRegion, vbom);
		toothnumber = pToothnumber;
	}

	public int getToothnumber() { return toothnumber; }
	public boolean isDeadkey() { return deadkey; }
	public void setDeadkey(boolean pDeadkey) { deadkey = pDeadkey; }

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			((toothScene) getParent()).TouchEffect(getX(), getY(), isDeadkey(), this);
		}
		// Claiming every event, press included, stops the scene from offering the touch to areas
		// below or to its own listener.
		return true;
	}
}
