// AndEngine stand-in: it keeps whether it plays; no sound is made.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class Music {
	private boolean mPlaying;

	public Music(Context pContext, String pAssetPath) throws IOException { pContext.getAssets().open(pAssetPath).close(); }

	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public boolean isPlaying() { return mPlaying; }
}
