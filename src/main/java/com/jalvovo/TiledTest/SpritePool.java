/*
 * Reuses sprites of one texture on one scene. A recycled sprite is hidden but stays attached, so
 * ObtainSprite attaches a sprite only when it must create one; otherwise it moves and shows the
 * sprite recycled last. Recycle a sprite at most once per obtain, or later obtains hand it out
 * twice.
 */
package com.jalvovo.TiledTest;

import com.jalvovo.dentist.GameActivity;

import java.util.ArrayList;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

//同一图片的精灵池, 回收的精灵隐藏后再次使用
public class SpritePool {

	private final TextureRegion mTextureRegion;
	private final GameActivity mActivity;
	private final Scene mScene;
	private final ArrayList<Sprite> mRecycled = new ArrayList<>();

	public SpritePool(TextureRegion pTextureRegion, GameActivity pActivity, Scene pScene) {
		mTextureRegion = pTextureRegion;
		mActivity = pActivity;
		mScene = pScene;
	}

	public Sprite ObtainSprite(float pX, float pY) {
		if (mRecycled.isEmpty()) {
			Sprite sprite = new Sprite(pX, pY, mTextureRegion, mActivity.getVertexBufferObjectManager());
			mScene.attachChild(sprite);
			return sprite;
		}
		Sprite sprite = mRecycled.remove(mRecycled.size() - 1);
		sprite.setPosition(pX, pY);
		sprite.setVisible(true);
		return sprite;
	}

	public void recyclePoolItem(Sprite pSprite) {
		pSprite.setVisible(false);
		// Without this, a modifier still running would keep moving the sprite after it is handed
		// out again.
		pSprite.clearEntityModifiers();
		mRecycled.add(pSprite);
	}
}
