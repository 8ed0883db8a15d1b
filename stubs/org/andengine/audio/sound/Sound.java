// AndEngine stand-in: it counts its plays; no sound is made.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class Sound {
	private int mPlayCount;

	public Sound(Context pContext, String pAssetPath) throws IOException { pContext.getAssets().open(pAssetPath).close(); }

	public void play() { mPlayCount++; }
	public int getPlayCount() { return mPlayCount; }
}
