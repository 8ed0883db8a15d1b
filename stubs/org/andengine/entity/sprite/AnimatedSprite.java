// AndEngine stand-in.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private float mFrameDuration, mAnimationSeconds;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() { return mCurrentTileIndex; }
	public void setCurrentTileIndex(int pTileIndex) { mCurrentTileIndex = pTileIndex; }

	public void stopAnimation(int pTileIndex) { mAnimationRunning = false; mCurrentTileIndex = pTileIndex; }

	/**
	 * pLoop is ignored here: the tiles play once and stop on the last, while AndEngine repeats
	 * them when pLoop is true.
	 */
	public void animate(long pFrameDurationEach, boolean pLoop) {
		mFrameDuration = pFrameDurationEach / 1000f;
		mAnimationSeconds = 0;
		mAnimationRunning = true;
		mCurrentTileIndex = 0;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mAnimationRunning) {
			mAnimationSeconds += pSecondsElapsed;
			mCurrentTileIndex = Math.min((int) (mAnimationSeconds / mFrameDuration), mTileCount - 1);
			mAnimationRunning = mAnimationSeconds < mFrameDuration * mTileCount;
		}
	}
}
