/*
 * Tracks the current scene. The first menu is only recorded, because the activity returns it to
 * the engine; later switches dispose the old scene and set the new one on the engine.
 */
package com.jalvovo.manager;

import com.jalvovo.base.BaseScene;
import com.jalvovo.scene.MainMenuScene;
import com.jalvovo.scene.toothScene;

import org.andengine.engine.Engine;

//管理场景切换, 保存当前场景
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();
	private BaseScene currentScene;

	public enum SceneType {
		SCENE_MENU,
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public BaseScene createMenuScene() {
		return currentScene = new MainMenuScene();
	}

	public void loadToothScene(Engine pEngine) {
		setScene(pEngine, new toothScene());
	}

	public void createMenuFromToothScene(Engine pEngine) {
		setScene(pEngine, new MainMenuScene());
	}

	private void setScene(Engine pEngine, BaseScene pScene) {
		// Needs an earlier createMenuScene. The new scene was built, createScene included, before
		// the old one is disposed here.
		currentScene.disposeScene();
		currentScene = pScene;
		pEngine.setScene(pScene);
	}
}
