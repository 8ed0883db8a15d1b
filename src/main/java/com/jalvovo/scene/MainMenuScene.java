/*
 * Builds the main menu scene: a dithered background, a rocking frame, a pulsing play button that
 * opens the tooth scene and switches ads, and bubbles that rise across the screen. An update
 * handler paces the bubbles, calling CreateBubbles after more than one second has built up and
 * cleanBubbles after more than two. The mbubbles list is shared by those two calls: CreateBubbles
 * adds each pooled sprite to it, and cleanBubbles takes finished sprites out and hands them back
 * to the pool.
 */
package com.jalvovo.scene;

import com.jalvovo.TiledTest.SpritePool;
import com.jalvovo.base.BaseScene;
import com.jalvovo.manager.ResourcesManager;
import com.jalvovo.manager.SceneManager;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.ease.EaseCubicInOut;

public class MainMenuScene extends BaseScene	implements IOnSceneTouchListener{

	//主菜单 界面中元素从这里生成的, 
	private static float CAMERA_WIDTH = 800;
	private static float CAMERA_HEIGHT = 480;
	public Sprite playbutton; //paly 按钮
	public Sprite shakebk;    //换的的背景图片框
	
	//定义  bubbles
	public SpritePool bubbles_pool;
	public ArrayList<Sprite> mbubbles;
	public Random bx;
	public Random by;
	public Random bScale;
	public Random bAl;
	
	public float bubblesCreateTime=0;
	public float bubblesCleanTime=0;
	
	@Override
	public void createScene() {
		ResourcesManager.getInstance().activity.showBannerAds();
		createBackground();
		
		bubbles_pool=new SpritePool(resourcesManager.mMenuBubbles,resourcesManager.activity, this);
		mbubbles=new ArrayList<Sprite>();

		bScale=new Random();
		bx=new Random();
		by=new Random();
		bAl=new Random();
		
		// The y value is 450 minus half the region height, so the frame hangs half its height
		// below 450.
		shakebk=new Sprite(CAMERA_WIDTH/2,450-ResourcesManager.getInstance().ShakeBKRegion.getHeight()/2,ResourcesManager.getInstance().ShakeBKRegion,vbom);
		// A count of -1 loops forever, rocking from -2 to 2 degrees and back, 0.9 seconds each
		// way.
		LoopEntityModifier loopEntityModifier
		 = new LoopEntityModifier(null, -1, null,
		new SequenceEntityModifier(new RotationModifier(0.9f, -2, 2),
				new RotationModifier(0.9f, 2, -2)));
		shakebk.registerEntityModifier(loopEntityModifier);
		shakebk.setZIndex(9);
		attachChild(shakebk);
		// Sorting applies z index 9 so the frame draws above the background attached earlier.
		this.sortChildren();
		
		
		playbutton = new Sprite(CAMERA_WIDTH/2, ResourcesManager.getInstance().mPlayButtonRegion.getHeight()/2+35,
				ResourcesManager.getInstance().mPlayButtonRegion, vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the release starts the scene change, yet true is returned for every phase,
				// so each touch on the button is consumed.
				if (pSceneTouchEvent.isActionUp()) {
					SceneManager.getInstance().loadToothScene(engine);
					ResourcesManager.getInstance().activity.loadInterstitialAds();
					ResourcesManager.getInstance().activity.hideBannerAds();
				}
				return true;
			};
		};
		
		// Pulses the button from scale 1 to 1.02 and back, one second each way, with no end.
		IEntityModifier scale =new LoopEntityModifier(null,
		-1, null,
		new SequenceEntityModifier(
		new ScaleModifier(1, 1f, 1.02f),
		new ScaleModifier(1, 1.02f, 1f)));
		playbutton.registerEntityModifier(scale);
		playbutton.setZIndex(9);
		// Without this registration onAreaTouched is never called.
		registerTouchArea(playbutton);
		attachChild(playbutton);
		
		
		registerUpdateHandler(new IUpdateHandler() {
			public void reset() {}
			//按照时间段创建小泡泡
			
			public void onUpdate(float pSecondsElapsed) {
				// Each timer resets to 0 instead of subtracting 1 or 2, so the time past the
				// threshold is dropped.
				bubblesCreateTime+=pSecondsElapsed;
				if(bubblesCreateTime>1){
					CreateBubbles();
					bubblesCreateTime=0;
				}
				bubblesCleanTime+=pSecondsElapsed;
				if(bubblesCleanTime>2){
					cleanBubbles();
					bubblesCleanTime=0;
				}
				
				}
		});
	}

	@Override
	public void onBackKeyPressed() {
		// Ends the whole process instead of handing back to a previous scene.
		System.exit(0);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
	}

	//Sprite  背景 
	private void createBackground()
	{
		attachChild(new Sprite(400, 240, resourcesManager.menu_background_region, vbom)
		{
		@Override
		protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
		}
		});
	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
		// Returning false leaves scene touches unhandled here.
		return false;
	}
	public void CreateBubbles(){
		// x falls in 100..749 and y in -20..-17, just below the bottom edge; scale is 0.5..0.8 and
		// alpha 0.6..0.9, e.g. nextInt(4) of 2 gives scale 0.7 and alpha 0.8.
		float bubblesX=bx.nextInt(650)+100;
		float bubblesY=by.nextInt(4)-20;
		float bubblesScale=(bScale.nextInt(4)+5)*0.1f;
		float bubblesAlpha=(bAl.nextInt(4)+6)*0.1f;
	
		Sprite bubbles = bubbles_pool.ObtainSprite(bubblesX,bubblesY);
		bubbles.setScale(bubblesScale);
		bubbles.setAlpha(bubblesAlpha);
		mbubbles.add(bubbles);
		// The bubble keeps its x and eases up to y 830 over 12 seconds.
		bubbles.registerEntityModifier(
				new ParallelEntityModifier(
						 new MoveModifier(12, bubbles.getX(), bubbles.getY(), bubbles.getX(),830, EaseCubicInOut.getInstance()))
		);
	
		// Re-sorts so the new sprite is ordered by z index among the other children.
		sortChildren();
	}
	public void cleanBubbles(){
		// An empty list skips the loop.
		if(mbubbles.size()==0){
			return ;
		}
		// Walking backwards keeps the remaining indices valid after a removal; 810 is a cutoff
		// just short of the 830 target, so a bubble is recycled near the end of its climb.
		for(int i = mbubbles.size()-1 ;i>=0;i--){
			if (mbubbles.get(i).getY()>810){
				Sprite sp=mbubbles.get(i);
				mbubbles.remove(sp);
				bubbles_pool.recyclePoolItem(sp);
			}
		}
		
	}
}
