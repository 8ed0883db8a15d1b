/*
 * Starts the game. It creates an 800 by 480 shaking camera, hands the engine, camera and vertex
 * buffer manager to ResourcesManager before loading assets, and opens on the menu scene from
 * SceneManager. It also sends the back key to the current scene and wraps the ad calls. It saves
 * or loads the sound setting and the last two dead teeth in the "Tooth" preferences, where a
 * missing value reads as 0.
 */
package com.jalvovo.dentist;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.jalvovo.base.GameData;
import com.jalvovo.base.ShakeCamera;
import com.jalvovo.manager.ResourcesManager;
import com.jalvovo.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import ads.Banner;
import ads.Interstitial;

//游戏入口
public class GameActivity extends SimpleBaseGameActivity {

	private ShakeCamera camera;
	//最近的两颗坏牙, 0 为还没有
	public int LastOne, LastTwo;
	public final Banner banner = new Banner();
	public final Interstitial interstitial = new Interstitial();

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new ShakeCamera(0, 0, 800, 480);
		return new EngineOptions(camera);
	}

	@Override
	protected void onCreateResources() throws IOException {
		// Must come first, because loadResources reads the engine and activity that prepareManager
		// stores.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		ResourcesManager.getInstance().loadResources();
	}

	@Override
	protected Scene onCreateScene() {
		return SceneManager.getInstance().createMenuScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Returning true consumes the key, so the activity does not finish by default; the
			// scene decides what back does.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showBannerAds() { banner.shown = true; }
	public void hideBannerAds() { banner.shown = false; }
	public void loadInterstitialAds() { interstitial.load(); }
	public void showInterstitialAds() { interstitial.show(); }

	public void savePreferences() {
		// apply updates the in-memory preferences at once and writes them to disk in the
		// background.
		getSharedPreferences("Tooth", MODE_PRIVATE).edit().putInt("sound", GameData.sound)
				.putInt("LastOne", LastOne).putInt("LastTwo", LastTwo).apply();
	}

	public void loadPreferences() {
		SharedPreferences prefs = getSharedPreferences("Tooth", MODE_PRIVATE);
		GameData.sound = prefs.getInt("sound", 0);
		LastOne = prefs.getInt("LastOne", 0);
		LastTwo = prefs.getInt("LastTwo", 0);
	}
}
