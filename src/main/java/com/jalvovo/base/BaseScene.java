/*
 * Base for every game scene. Its constructor takes the engine and vertex buffer manager from the
 * ResourcesManager singleton, so prepareManager must have run, and then calls createScene at once.
 */
package com.jalvovo.base;

import com.jalvovo.manager.ResourcesManager;
import com.jalvovo.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

//所有场景的父类, 创建时就调用 createScene()
public abstract class BaseScene extends Scene {

	protected Engine engine;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;

	public BaseScene() {
		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		vbom = resourcesManager.vbom;
		// Subclass field initializers run after this call, so a field with an initializer
		// overwrites whatever createScene put in it.
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();
}
