// AndEngine stand-in.
package org.andengine.opengl.util;

public class GLState {
	/**
	 * Does nothing here; AndEngine's enables OpenGL dithering.
	 */
	public void enableDither() {
	}
}
