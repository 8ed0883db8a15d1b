// AndEngine stand-in: it hands the engine its camera.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;

public class EngineOptions {
	private final Camera mCamera;

	public EngineOptions(Camera pCamera) { mCamera = pCamera; }

	public Camera getCamera() { return mCamera; }
}
