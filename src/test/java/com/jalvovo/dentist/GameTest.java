/*
 * Robolectric tests that play the game through taps, the back key and simulated time, then check
 * scenes, sprites, sounds, ads and saved preferences. JUnit makes a new instance per test, so each
 * test starts a new activity. play opens a round, tapTooth waits out the intro before tapping, and
 * setKey forces which tooth is dead.
 */
package com.jalvovo.dentist;

import static com.jalvovo.dentist.StartGame.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.jalvovo.base.GameData;
import com.jalvovo.manager.ResourcesManager;
import com.jalvovo.scene.MainMenuScene;
import com.jalvovo.scene.toothScene;

import java.util.Random;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	GameActivity activity = start();
	ResourcesManager res = ResourcesManager.getInstance();

	toothScene play() {
		tap(activity, 400, 80);
		return (toothScene) scene();
	}

	ToothSprite tooth(boolean pDead) {
		return ((toothScene) scene()).mEnemys.stream().filter(t -> t.isDeadkey() == pDead).findFirst().get();
	}

	ToothSprite tapTooth(boolean pDead) {
		// 4.6 s outlasts the intro, which aRoundShowsTwelveTeethAndOneDeadAfterTheIntro sees end
		// at 2.4 + 0.2 + 1.95 = 4.55 s.
		idle(4.6);
		ToothSprite tooth = tooth(pDead);
		tap(activity, tooth.getX(), tooth.getY());
		idle(0.6);
		return tooth;
	}

	int saved(String pKey) {
		// The -1 default tells a missing key apart from a saved 0; mode 0 is MODE_PRIVATE.
		return activity.getSharedPreferences("Tooth", 0).getInt(pKey, -1);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startShowsTheMenuAndPoolsItsBubbles() {
		MainMenuScene menu = (MainMenuScene) scene();
		assertTrue(activity.banner.shown && menu.getTouchAreas().contains(menu.playbutton));
		idle(2.5);
		assertTrue(menu.playbutton.getScaleX() > 1 && menu.shakebk.getRotation() != 0);
		Sprite first = menu.mbubbles.get(0);
		idle(13.5);
		// At 16 s the first bubble is the same object, still listed and visible, so bubbles are
		// reused rather than replaced.
		assertTrue(first.isVisible() && first.getY() < 810 && menu.mbubbles.contains(first));
	}

	@Test
	public void releasingPlayLoadsARound() {
		// Raw y 400 is scene y 80, and a press without a release must leave the menu in place.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 400, 0));
		assertTrue(scene() instanceof MainMenuScene);
		assertSame(play(), res.engine.getScene());
		assertTrue(activity.interstitial.loaded == 1 && !activity.banner.shown);
	}

	@Test
	public void backInARoundGoesToTheMenu() {
		play();
		back();
		assertTrue(scene() instanceof MainMenuScene && activity.banner.shown && !res.backgroundMusic.isPlaying());
		// A saved sound of 0 instead of -1 shows that the preferences were written on the way out.
		assertTrue(activity.interstitial.shown == 1 && saved("sound") == 0);
	}

	@Test
	public void backOnTheMenuExits() {
		// Allowing every permission lets the test reset the manager to null afterwards, and
		// System.exit becomes an exception carrying its status.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission pPermission) { }
			public void checkExit(int pStatus) { throw new SecurityException("exit " + pStatus); }
		});
		assertEquals("exit 0", assertThrows(SecurityException.class, this::back).getMessage());
		System.setSecurityManager(null);
	}

	@Test
	public void aRoundShowsTwelveTeethAndOneDeadAfterTheIntro() {
		toothScene round = play();
		// Distinct numbers summing to 78 match 1 to 12, since 12 * 13 / 2 = 78.
		assertEquals(78, round.mEnemys.stream().mapToInt(ToothSprite::getToothnumber).distinct().sum());
		ToothSprite first = round.mEnemys.get(0);
		assertTrue(first.getToothnumber() == 1 && first.getX() == 200 && first.getY() == 280 && round.getTouchAreas().contains(first));
		assertEquals(1, round.mEnemys.stream().filter(ToothSprite::isDeadkey).count());
		assertTrue(tooth(true).getToothnumber() == activity.LastTwo && res.backgroundMusic.isPlaying());
		// Timeline: at 2.4 s the first tooth is hidden and the enemy is at 680,400. At 2.6 s the
		// tooth shows, but touches stay blocked until 4.55 s.
		idle(2.4);
		assertFalse(first.isVisible());
		assertTrue(round.enemy.getX() == 680 && round.enemy.getY() == 400);
		idle(0.2);
		assertTrue(first.isVisible() && !round.CouldTouch);
		idle(1.95);
		assertTrue(round.CouldTouch);
	}

	@Test
	public void aHealthyToothTurnsAndTheRoundGoesOn() {
		toothScene round = play();
		assertEquals(1, tapTooth(false).getCurrentTileIndex());
		assertTrue(res.sSuccessSound.getPlayCount() == 1 && round.CouldTouch && round.UpMouth.getY() == -1000);
	}

	@Test
	public void theDeadToothClosesTheMouthAndResetStartsANewRound() {
		toothScene round = play();
		assertFalse(tapTooth(true).isVisible());
		// While the shake runs, the centre is off 400,240, so the product differs from 400 * 240.
		assertNotEquals(400 * 240, res.camera.getCenterX() * res.camera.getCenterY(), 0);
		idle(0.5);
		assertTrue(res.sFailedSound.getPlayCount() == 1 && round.UpMouth.getY() == 330 && round.DownMouth.getY() == 116);
		idle(0.6);
		assertTrue(round.reseticon.getX() == 740 && round.reseticon.getY() == 60 && res.camera.getCenterY() == 240);
		assertEquals(activity.LastTwo, saved("LastTwo"));
		tap(activity, 740, 60);
		assertNotSame(round, scene());
		assertEquals(activity.LastOne, tooth(true).getToothnumber());
	}

	@Test
	public void theSoundIconMutesAndIsKept() {
		toothScene round = play();
		tap(activity, 60, 48);
		idle(7);
		assertTrue(round.SoundMenu.getCurrentTileIndex() == 1 && !res.backgroundMusic.isPlaying() && saved("sound") == 1);
		round.resetGame();
		assertEquals(1, ((toothScene) scene()).SoundMenu.getCurrentTileIndex());
		// Clearing the static and restarting shows that the muted state is read back from the
		// saved preferences.
		GameData.sound = 0;
		activity = start();
		assertEquals(1, play().SoundMenu.getCurrentTileIndex());
		tap(activity, 60, 48);
		assertTrue(GameData.sound == 0 && res.backgroundMusic.isPlaying());
	}

	int setKey(toothScene pRound, int pRoll, int pKey) {
		pRound.key = new Random() {
			// Every nextInt(int) draw that SetKey makes returns pKey, whatever its bound.
			public int nextInt(int pBound) { return pKey; }
		};
		pRound.mEnemys.forEach(t -> t.setDeadkey(false));
		pRound.SetKey(pRoll);
		return tooth(true).getToothnumber();
	}

	@Test
	public void setKeyKeepsTheDeadToothFromTheLastTwo() {
		toothScene round = play();
		activity.LastOne = activity.LastTwo = 0;
		// No history: roll 3 and key 2 give tooth 9, which becomes LastTwo while LastOne stays 0.
		assertEquals(9, setKey(round, 3, 2));
		assertTrue(activity.LastOne == 0 && activity.LastTwo == 9);
		activity.LastOne = 9;
		activity.LastTwo = 2;
		// History 9 and 2: roll 8 and key 3 give tooth 4, which is neither of them, and the
		// history becomes 4 and 9.
		assertEquals(4, setKey(round, 8, 3));
		assertTrue(activity.LastOne == 4 && activity.LastTwo == 9);
		assertEquals(7, setKey(round, 4, 6));
	}
}
