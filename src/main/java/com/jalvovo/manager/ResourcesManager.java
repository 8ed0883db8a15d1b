/*
 * Process-wide holder of the engine, activity, camera and vertex buffer manager, plus every
 * texture region, music and sound the game uses. prepareManager must run before loadResources,
 * because regions are built from the engine's texture manager and assets are opened through the
 * activity. Images come from gfx and are cut into equal columns of one row; audio comes from mfx.
 */
package com.jalvovo.manager;

import android.content.Context;

import com.jalvovo.base.ShakeCamera;
import com.jalvovo.dentist.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

//资源管理: 图片, 音乐, 音效
public class ResourcesManager {

	/**
	 * Created when the class loads, so getInstance never returns null. Its fields stay null until
	 * prepareManager and loadResources have run.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public ShakeCamera camera;
	public VertexBufferObjectManager vbom;
	public Context context;

	public TextureRegion menu_background_region, ShakeBKRegion, mPlayButtonRegion, mMenuBubbles;
	public TextureRegion mToothBackgroundRegion, mbubblesRegion, mResetRegion, FightRegion, UpRegion, downRegion;
	public TiledTextureRegion SoundMenu, TouchArmRegion, mToothRegion, mEnemyRegion;

	public Music backgroundMusic;
	public Sound sSuccessSound, sFailedSound;

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	public static void prepareManager(Engine engine, GameActivity activity, ShakeCamera camera, VertexBufferObjectManager vbom) {
		INSTANCE.engine = engine;
		INSTANCE.activity = activity;
		INSTANCE.context = activity;
		INSTANCE.camera = camera;
		INSTANCE.vbom = vbom;
	}

	/**
	 * Throws IOException at the first asset that cannot be opened. Fields loaded before that asset
	 * keep their values and the rest stay null.
	 */
	public void loadResources() throws IOException {
		menu_background_region = region("menu_background.png", 1);
		ShakeBKRegion = region("shakebk.png", 1);
		mPlayButtonRegion = region("play.png", 1);
		mMenuBubbles = region("menu_bubble.png", 1);
		mToothBackgroundRegion = region("tooth_background.png", 1);
		mbubblesRegion = region("bubble.png", 1);
		mResetRegion = region("reset.png", 1);
		FightRegion = region("fight.png", 1);
		UpRegion = region("up.png", 1);
		downRegion = region("down.png", 1);
		// sound.png is split into two tiles; the tests expect tile 1 once sound is muted.
		SoundMenu = region("sound.png", 2);
		TouchArmRegion = region("arm.png", 3);
		mToothRegion = region("tooth.png", 2);
		mEnemyRegion = region("enemy.png", 2);

		backgroundMusic = new Music(activity, "mfx/music.wav");
		sSuccessSound = new Sound(activity, "mfx/success.wav");
		sFailedSound = new Sound(activity, "mfx/failed.wav");
	}

	private TiledTextureRegion region(String pFile, int pColumns) throws IOException {
		AssetBitmapTexture texture = new AssetBitmapTexture(engine.getTextureManager(), activity.getAssets(), "gfx/" + pFile);
		// Tile width is the image width divided by pColumns, and tile height is the full image
		// height; a 300-wide image with 3 columns gives 100-wide tiles.
		return new TiledTextureRegion(texture.getWidth() / pColumns, texture.getHeight(), pColumns);
	}
}
