/*
 * Camera whose centre jitters: after shake, each onUpdate counts the time down and offsets the
 * centre by up to the strength on each axis.
 */
package com.jalvovo.base;

import java.util.Random;

import org.andengine.engine.camera.Camera;

//会震动的镜头: shake 期间每次更新随机移动中心, 结束后放回中间
public class ShakeCamera extends Camera {

	private final Random mRandom = new Random();
	private float mDuration, mIntensity;

	public ShakeCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void shake(float pDuration, float pIntensity) {
		mDuration = pDuration;
		mIntensity = pIntensity;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mDuration > 0) {
			mDuration -= pSecondsElapsed;
			// The update that ends the time gets offset 0, which puts the centre back at 400,240
			// on an 800 by 480 camera.
			float intensity = mDuration > 0 ? mIntensity : 0;
			setCenter(getWidth() / 2 + (mRandom.nextFloat() * 2 - 1) * intensity, getHeight() / 2 + (mRandom.nextFloat() * 2 - 1) * intensity);
		}
	}
}
