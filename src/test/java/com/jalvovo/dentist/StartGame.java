/*
 * Shared helpers for the game tests, plus a runnable test that starts the game, lets it run, and
 * prints the current scene and its direct children. start builds a resumed activity and idle
 * advances simulated time. tap sends a press and a release, and scene reads the current scene from
 * SceneManager.
 */
package com.jalvovo.dentist;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.jalvovo.base.BaseScene;
import com.jalvovo.manager.SceneManager;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

//启动游戏, 运行几秒, 打印当前场景: mvn test -Dtest=StartGame [-Dseconds=5]
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	static GameActivity start() {
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	static void idle(double pSeconds) {
		// Seconds become whole milliseconds with the fraction cut off, so 4.6 gives 4600.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	//按下再松开, 场景坐标 (y 向上)
	static void tap(GameActivity pActivity, float pX, float pY) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Raw y is 480 minus scene y, matching the 480-high camera, so scene y 80 is sent as
			// 400.
			pActivity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pX, 480 - pY, 0));
		}
	}

	static BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	@Test
	public void printScene() {
		GameActivity activity = start();
		idle(Integer.getInteger("seconds", 5));
		System.out.println(scene().getClass().getName() + ", banner shown: " + activity.banner.shown);
		for (Entity child : scene().getChildren()) {
			System.out.printf("  %s at %.0f,%.0f scale %.2f rotation %.2f%n", child.getClass().getName(), child.getX(), child.getY(),
					child.getScaleX(), child.getRotation());
		}
	}
}
