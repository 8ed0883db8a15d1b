/*
 * Runs one round of a tooth-tapping game as an AndEngine scene. createScene builds the background,
 * reset, sound and banner sprites, loads a Tiled map whose objects go to Entities.addEntity, marks
 * one tooth number as dead and plays an intro. A per-frame handler then shows the fight banner,
 * enables taps, and watches mEnemys for a tapped dead tooth. TouchEffect animates the arm and sets
 * a tooth's tile to 1; the handler reacts by running MouthEffect and then GameOver. Bubbles are
 * spawned from a pool every second and recycled every two seconds.
 */
package com.jalvovo.scene;

import com.jalvovo.TiledTest.Entities;
import com.jalvovo.TiledTest.SpritePool;
import com.jalvovo.base.BaseScene;
import com.jalvovo.base.GameData;
import com.jalvovo.dentist.ToothSprite;
import com.jalvovo.manager.ResourcesManager;
import com.jalvovo.manager.SceneManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXObjectGroupProperty;
import org.andengine.extension.tmx.TMXObjectProperty;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseCubicInOut;
import org.andengine.util.modifier.ease.EaseElasticOut;
import org.andengine.util.modifier.ease.EaseExponentialIn;
import org.andengine.util.modifier.ease.EaseStrongInOut;

public class toothScene extends BaseScene implements IOnSceneTouchListener{

	//variable
	public Sprite background;
	/**
	 * Loaded in createScene; its layers and object groups are re-parented onto this scene.
	 */
	private TMXTiledMap mTMXTiledMap;
	/**
	 * Gates play: TouchEffect does nothing while false, and the update loop only looks for a dead
	 * tooth while true. The 1.91 s timer after the fight banner sets it, and finding the dead
	 * tooth clears it.
	 */
	public boolean CouldTouch=false;
	public Sprite UpMouth;
	public Sprite DownMouth;
	public AnimatedSprite toucharm;
	/**
	 * Read in createScene right after the map entities are added, so it must be non-null by then.
	 */
	public AnimatedSprite enemy;
	public Sprite fight;
	/**
	 * This class reads the list but never adds to it. After touch is enabled, tile index 1 on a
	 * tooth means it was tapped.
	 */
	public ArrayList<ToothSprite> mEnemys;
	private static final String MYPREFS = "Tooth";
	public Sprite reseticon;
	/**
	 * Set by the 2.5 s intro timer and consumed once by the update loop to start the fight banner.
	 */
	public boolean EffectOn=false;
	private int mLevel;
	private int mChapter;
	public Random key;
	/**
	 * Starting at 1 makes the first frame push it past 1, so a bubble spawns at once.
	 */
	public float bubblesCreateTime=1;
	public SpritePool bubbles_pool;
	public ArrayList<Sprite> mbubbles;
	/**
	 * Separate generators for bubble x, y, scale and alpha; bx also rolls the reset-button
	 * interstitial.
	 */
	public Random bx,by,bScale,bAl;
	public float bubblesCleanTime=0;
	public AnimatedSprite SoundMenu;
	public toothScene()
	{
		
		// Both are set to 1 in createScene before the map path is built.
		mLevel=0;
		mChapter=0;
		
	}	
	@Override
	public void createScene() {
		key =new Random();
		mEnemys=new ArrayList<ToothSprite>();
		createBackground();
		bubbles_pool=new SpritePool(resourcesManager.mbubblesRegion, resourcesManager.activity,
				this);
		mbubbles=new ArrayList<Sprite>();
		bScale=new Random();
		bx=new Random();
		by=new Random();
		bAl=new Random();
		// Parked off-screen at (-1000,-1000) until GameOver moves it into view.
		reseticon=new Sprite(-1000,-1000,ResourcesManager.getInstance().mResetRegion,vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 // Acts only on finger lift, but returns true for every event so touches never
				 // pass through.
				 if(pSceneTouchEvent.isActionUp())
				 {
					// nextInt(5) yields 0 to 4, so the ad shows on about one reset in five.
					if(bx.nextInt(5)==1)
					{
						ResourcesManager.getInstance().activity.showInterstitialAds();
					}
					 resetGame();
				 }
							return true;
			}	
			
		};
		registerTouchArea(reseticon);
		reseticon.setZIndex(5);
		attachChild(reseticon);
		sortChildren();	
		//默认没关闭音效
		SoundMenu =new AnimatedSprite(60,48, ResourcesManager.getInstance().SoundMenu,
				vbom) {			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				//点击音乐开关
				 if(pSceneTouchEvent.isActionUp())
				 {
				  // Tile 0 means music on and tile 1 means muted; each lift flips it and pauses or
				  // plays to match.
				  if(getCurrentTileIndex()==0)
				  {
					  setCurrentTileIndex(1);
					  ResourcesManager.getInstance().backgroundMusic.pause();
				  }
				  else 
				  {
					  setCurrentTileIndex(0);
					  ResourcesManager.getInstance().backgroundMusic.play();
				  }
				  // The tile index is stored as the sound setting and persisted immediately.
				  GameData.sound=getCurrentTileIndex();
				  resourcesManager.activity.savePreferences();
				 }
				return true;
			}
		};
		   SoundMenu.setCurrentTileIndex(0);
		   ResourcesManager.getInstance().backgroundMusic.play();
		   registerTouchArea(SoundMenu);
		   SoundMenu.setZIndex(9);
		   attachChild(SoundMenu);
		   sortChildren();
		   // The saved GameData.sound then overrides the default tile, and music is paused or
		   // played to match.
		   resourcesManager.activity.loadPreferences();
		   SoundMenu.setCurrentTileIndex(GameData.sound);
		   if(SoundMenu.getCurrentTileIndex()==0)
		   {
			  ResourcesManager.getInstance().backgroundMusic.play();
		   }
		   else {
			ResourcesManager.getInstance().backgroundMusic.pause();
		}
		   // Fight banner waits off-screen until the update loop animates it in.
		   fight=new Sprite(-1000,-1000,ResourcesManager.getInstance().FightRegion,vbom);
		   fight.setZIndex(9);
		   attachChild(fight);
		   sortChildren();
		mChapter=1;
		mLevel=1;
		try {
			final TMXLoader tmxLoader = new TMXLoader(ResourcesManager.getInstance().context, 
					ResourcesManager.getInstance().engine.getTextureManager(),
					TextureOptions.BILINEAR_PREMULTIPLYALPHA,
					ResourcesManager.getInstance().engine.getVertexBufferObjectManager()
					);
			
			
			// With chapter 1 and level 1 this loads tmx/Chapter1/Level1.tmx.
			this.mTMXTiledMap = tmxLoader.loadFromAsset("tmx/Chapter" + mChapter
					+ "/Level" + mLevel + ".tmx");
		} catch (final TMXLoadException e) {}
		
		float mapWidth = 0, mapHeight = 0;
		for(TMXLayer tmxLayer : this.mTMXTiledMap.getTMXLayers()){
			//ignore layer property 
			
			if(mapWidth == 0 && mapHeight == 0) {
				mapWidth = tmxLayer.getWidth();
				mapHeight = tmxLayer.getHeight();
			}

			// A layer is detached from the map before attaching here, since an entity has one
			// parent. Z-index 8 draws it above the mouth (4) and arm (5) but below the banner and
			// sound button (9).
			tmxLayer.detachSelf();
			attachChild(tmxLayer);
			tmxLayer.setZIndex(8);
		}

		for (final TMXObjectGroup group : this.mTMXTiledMap.getTMXObjectGroups()) {
			for(final TMXObject object : group.getTMXObjects()){
				// The group's first property gives the default type. An object's own "type"
				// property wins: group "tooth" with object type "gum" yields "gum".
				String type = "";
				if(group.getTMXObjectGroupProperties().size() > 0)
					type = group.getTMXObjectGroupProperties().get(0).getValue();

				final HashMap<String, String> properties = new HashMap<String, String>();
				for (int i = 0, size = object.getTMXObjectProperties().size(); i < size; i++)
					properties.put(object.getTMXObjectProperties().get(i).getName(), 
							object.getTMXObjectProperties().get(i).getValue());
				
				//check to replace type property
				if(properties.containsKey("type")) type = properties.get("type");

				// Each object's rectangle, type and property map are passed with this scene.
				Entities.addEntity(ResourcesManager.getInstance().activity, this,
						object.getX(), object.getY(),
						object.getWidth(), object.getHeight(),
						type, 
						properties);
				
				
			}
		}

		//随机一个坏牙齿
		RandomDeadTooth();
		//初始化手、嘴动画
		initTouch();
		// Must run before the update loop can call MouthEffect, which moves these sprites.
		initMouth();
		//初始化动画
		float mX=enemy.getX();
		// The enemy's map position is saved, the sprite is parked off-screen, then after 0.9 s it
		// flies from (200,440) back to that point while shrinking from 2.2 to 1. The intro ends at
		// 0.9+1.3 = 2.2 s.
		float mY=enemy.getY();
		enemy.setPosition(-1000,-1000);
		enemy.stopAnimation(0);
		for(int ite=0;ite<mEnemys.size();ite++)
		{
			mEnemys.get(ite).setVisible(false);
		}
		 IEntityModifier enemyModifier =new SequenceEntityModifier(new DelayModifier(0.9f),

					new ParallelEntityModifier( new MoveModifier(1.3f, 200, 440, mX, mY,EaseExponentialIn.getInstance()),
							new ScaleModifier(1.3f, 2.2f,1f,EaseBounceOut.getInstance() )
							));          
			enemy.registerEntityModifier(enemyModifier);
			
			// Fires at 2.5 s, after the intro. It shows each tooth on tile 1 and sets EffectOn.
			// EffectOn is set inside the loop, so an empty list never starts the fight.
			registerUpdateHandler(new TimerHandler(2.5f, new ITimerCallback() 
	         {       public void onTimePassed(TimerHandler pTimerHandler) 
	               {
	                  enemy.stopAnimation(1);
	                  for(int ite=0;ite<mEnemys.size();ite++)
	      			{
	      				mEnemys.get(ite).setVisible(true);
	      				mEnemys.get(ite).stopAnimation(1);
	      				EffectOn=true;
	      			}
	               }
	          }));
			enemy.setVisible(true);
			toucharm.setVisible(true);
		// The scene listener consumes all touches; taps are handled by registered touch areas and
		// tooth sprites.
		setOnSceneTouchListener(this);
		registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
				
			}
		
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// While touch is on, any tooth on tile 1 that is the dead one hides all teeth,
				// starts MouthEffect and disables touch. Music is also re-synced to the sound
				// button every frame.
				if(CouldTouch==true)
				{
					if(mEnemys.size()!=0)
					{
				    for(int i=0;i<mEnemys.size();i++)
				    {
				    	if(mEnemys.get(i).getCurrentTileIndex()==1)
				    	{
				    		if(mEnemys.get(i).isDeadkey()==true)
				    		{
				    	       for(int j=0;j<mEnemys.size();j++)
				    	       {
				    		     mEnemys.get(j).setVisible(false);
				    	       }
				    	      MouthEffect();
				    	      CouldTouch=false;
                             }		
				    	}
				    
				    }
					}
					if(SoundMenu.getCurrentTileIndex()==1)
					{
                       ResourcesManager.getInstance().backgroundMusic.pause();
					}
					else
					{
						ResourcesManager.getInstance().backgroundMusic.play();
					}
			
			   }
			// Runs once after the intro timer sets EffectOn, which is cleared here so that one fight
			// and one timer are registered. The fight sequence lasts
			// 0.3+0.01+0.8+0.8+0.01 = 1.92 s. The 1.91 s timer re-enables touch just before the
			// sprite jumps back off screen.
			if(CouldTouch==false&&EffectOn)
			{
				EffectOn=false;
				 IEntityModifier fightModifier=new SequenceEntityModifier(new DelayModifier(0.3f),
						 new MoveModifier(0.01f, 400,240, 400, 240),
						 new ParallelEntityModifier(new AlphaModifier(0.8f, 0.3f, 1),
								   new  ScaleModifier(0.8f, 8f,1.4f,EaseStrongInOut.getInstance())),
						   new DelayModifier(0.8f),
						   new MoveModifier(0.01f,-1000, -1000, -1000, -1000));
				fight.registerEntityModifier(fightModifier);
				for(int i=0;i<mEnemys.size();i++)
				{
					// Teeth return to tile 0 so that, once touch is enabled, tile 1 only marks a
					// tap.
					mEnemys.get(i).stopAnimation(0);
					
				}
				
				 registerUpdateHandler(new TimerHandler(1.91f, new ITimerCallback()
		            {       public void onTimePassed(TimerHandler pTimerHandler)
		                  {
		                    CouldTouch=true;
		                  }
		            }));
			}
		    // Spawning happens when more than 1 s has accumulated, cleanup when more than 2 s has;
		    // each counter resets to 0, dropping any excess.
		    bubblesCreateTime+=pSecondsElapsed;
		    if(bubblesCreateTime>1)
		    {
		    	CreateBubbles();
		    	bubblesCreateTime=0;
		    }
		    bubblesCleanTime+=pSecondsElapsed;
		    if(bubblesCleanTime>2)
		    {
		    	cleanBubbles();
		    	bubblesCleanTime=0;
		    }
			}		
		});
		
	}

	@Override
	public void onBackKeyPressed() {
	     
	     // Back shows an ad, saves preferences, pauses music and hands control to the menu scene.
	     ResourcesManager.getInstance().activity.showInterstitialAds();
	     ResourcesManager.getInstance().activity.savePreferences();
		 ResourcesManager.getInstance().backgroundMusic.pause();
		 SceneManager.getInstance().createMenuFromToothScene(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
	      	return null;
	}

	@Override
	public void disposeScene() {
		
	}
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		
		return true;
	}	
	private void createBackground()
	{
		background =new Sprite(400,240,resourcesManager.mToothBackgroundRegion,vbom);
		setBackground(new SpriteBackground(background));
		setBackgroundEnabled(true);
	}
	
	public void RandomDeadTooth()
	{
	    // nextInt(12)+1 gives a tooth number from 1 to 12, which SetKey may still replace.
	    int i=key.nextInt(12)+1;	
	    SetKey(i);
	    
	}
	public void GameOver()
	{
		// The icon jumps to (740,60) in 0.01 s, grows from 0.2 to 1 over 0.5 s and fades in over
		// 0.3 s, all in parallel.
		reseticon.registerEntityModifier( new ParallelEntityModifier(
				 new MoveModifier(0.01f, 0, 0, 740, 60),
				   new  ScaleModifier(0.5f, 0.2f,1),
					 new AlphaModifier(0.3f, 0, 1)
				   ));
		resourcesManager.activity.savePreferences();
	}
	public void resetGame()
	{
		// Preferences are saved and music paused before SceneManager reloads a fresh tooth scene.
		resourcesManager.activity.savePreferences();
		 ResourcesManager.getInstance().backgroundMusic.pause();
		  SceneManager.getInstance().loadToothScene(engine);
	}
	//init arm
	public void initTouch()
	{
	 // (800,60) matches the start point of every arm move in TouchEffect.
	 toucharm=new AnimatedSprite(800, 60,ResourcesManager.getInstance().TouchArmRegion, vbom);
	 toucharm.stopAnimation(0);
	 toucharm.setZIndex(5);
	 attachChild(toucharm);
	 sortChildren();
	}
	/**
	 * Taps are ignored unless CouldTouch. A healthy tooth at pX=100, pY=200 sends the arm to
	 * (320,180) in 0.2 s; it waits 0.6 s, then returns to (770,70). At 0.2 s the arm plays its
	 * frames once at 200 ms each. At 0.4 s the tooth goes to tile 1, and the success sound plays
	 * if the sound tile is 0.
	 */
	public void TouchEffect(final float pX,final float pY,boolean isdead,final ToothSprite tooth )
	{
		if(CouldTouch)
		{
			if(isdead==false)
			{
			toucharm.clearEntityModifiers();
			toucharm.registerEntityModifier(
					new SequenceEntityModifier(
	                       new MoveModifier(0.2f, 800, 60,220+pX,pY-20),
	                        new DelayModifier(0.6f),
	                    	new MoveModifier(0.2f, 220+pX,pY-20, 770,70)
			));
			registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback()
	        {       
					public void onTimePassed(TimerHandler pTimerHandler)
	              {
	               toucharm.animate(200,false);
	              }
	         }));	
			registerUpdateHandler(new TimerHandler(0.4f, new ITimerCallback()
	        {       
					public void onTimePassed(TimerHandler pTimerHandler)
	              {
	            	tooth.stopAnimation(1);
	            	if(SoundMenu.getCurrentTileIndex()==0)
	            	{
	        		 ResourcesManager.getInstance().sSuccessSound.play();
	            	}
	              }
	         }));			
			}
			else
			{
				toucharm.clearEntityModifiers();
				toucharm.registerEntityModifier(new SequenceEntityModifier(
	                       new MoveModifier(0.2f, 800, 60,220+pX,pY-20)
				));
				registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback()
		        {       
						public void onTimePassed(TimerHandler pTimerHandler)
		              {
		               toucharm.animate(200,false);
		              }
		         }));	
				registerUpdateHandler(new TimerHandler(0.4f, new ITimerCallback()
		        {       
						public void onTimePassed(TimerHandler pTimerHandler)
		              {
		            	tooth.stopAnimation(1);
		            	if(SoundMenu.getCurrentTileIndex()==0)
		            	{
		        		 ResourcesManager.getInstance().sFailedSound.play();
		            	}
		            	toucharm.setPosition(465, 123);
		            	toucharm.setZIndex(1);
		            	sortChildren();
		              }
		         }));
			}
		}
	}
	public void initMouth()
	{
		// Both mouth halves stay off-screen until MouthEffect places them.
		UpMouth=new Sprite(-1000, -1000,
				ResourcesManager.getInstance().UpRegion,vbom)
		   ;
		attachChild(UpMouth);
		UpMouth.setZIndex(4);
		DownMouth=new Sprite(-1000, -1000,
				ResourcesManager.getInstance().downRegion,vbom)
		   ;
		attachChild(DownMouth);
		DownMouth.setZIndex(4);
		sortChildren();
		
		
	}
	public void MouthEffect()
	{
		// The arm and enemy hide and the camera shakes for 0.8 s at intensity 12. The halves start
		// at y 480 and 0 and close elastically to 330 and 116 over 0.5 s. GameOver runs at 1.2 s,
		// after the bite settles.
		enemy.setVisible(false);
		toucharm.setVisible(false);
		UpMouth.setPosition(400,480);
		DownMouth.setPosition(400,0);
		ResourcesManager.getInstance().camera.shake(0.8f, 12f);
		UpMouth.registerEntityModifier(
				new MoveModifier(0.5f, 400,480,400, 330, EaseElasticOut.getInstance())
		);
		DownMouth.registerEntityModifier(
				new MoveModifier(0.5f, 400, 0,400, 116, EaseElasticOut.getInstance())
		);
		  registerUpdateHandler(new TimerHandler(1.2f, new ITimerCallback()
	         {       
		        public void onTimePassed(TimerHandler pTimerHandler)
	               {                     
	                  GameOver();        
	               }
	         }));
	}
	/**
	 * LastOne and LastTwo hold the most recent dead numbers. If both are below 6, a draw of 6 or
	 * less becomes 7 to 12; otherwise a draw above 6 becomes 1 to 5. A draw equal to either recent
	 * number is redrawn once from 1 to 12 with no further check. Example: LastOne=3, LastTwo=4,
	 * i=2 gives 7 to 12.
	 */
	public void SetKey(int i)
	{
		int deadNumber=i;
		if(resourcesManager.activity.LastOne<6&&resourcesManager.activity.LastTwo<6)
		{
			  if(i<=6)
			  {
				  deadNumber=key.nextInt(6)+7;
			  }
		}
		else
		{
			 if(i>6)
			  {
				  deadNumber=key.nextInt(5)+1;
			  }
		}
		if(deadNumber==resourcesManager.activity.LastOne||deadNumber==resourcesManager.activity.LastTwo)
		{
			deadNumber=key.nextInt(12)+1;
		}
		for(int j=0;j<mEnemys.size();j++)
		{
		
			if(mEnemys.get(j).getToothnumber()==deadNumber)
			{
				mEnemys.get(j).setDeadkey(true);
				
				//记录最近的坏牙
				if(resourcesManager.activity.LastTwo==0)
				{
					resourcesManager.activity.LastTwo=deadNumber;
				}
				else
				{
					resourcesManager.activity.LastTwo=resourcesManager.activity.LastOne;
					resourcesManager.activity.LastOne=deadNumber;
				}
			}
		}
	}
	public void CreateBubbles()
	{
		// x is 100 to 749, y is -20 to -17, scale is 0.5 to 0.8, and alpha is 0 to 0.7 in steps of
		// 0.1.
		float bubblesX=bx.nextInt(650)+100;
		float bubblesY=by.nextInt(4)-20;
		float bubblesScale=(bScale.nextInt(4)+5)*0.1f;
		float bubblesAlpha=bAl.nextInt(8)*0.1f;
		Sprite bubbles=bubbles_pool.ObtainSprite(bubblesX,bubblesY );
	    bubbles.setScale(bubblesScale);
		bubbles.setAlpha(bubblesAlpha);
		mbubbles.add(bubbles);
		// Each bubble rises over 13 s to y=830, well past the cleanup threshold.
		bubbles.registerEntityModifier(
				new ParallelEntityModifier(
		                       new MoveModifier(13, bubbles.getX(),bubbles.getY(),bubbles.getX(),380+450,EaseCubicInOut.getInstance())
				)
		);
		   sortChildren();
	}
	public void cleanBubbles()
	{
		if(mbubbles.size()!=0)
		{
			 // The reverse walk keeps indices valid while removing. Bubbles above y=490 go back to
			 // the pool for reuse.
			 for(int i=mbubbles.size()-1;i>=0;i--)
			 {
				if(mbubbles.get(i).getY()>380+110)
				{
					Sprite sp=mbubbles.get(i);
					mbubbles.remove(sp);
					bubbles_pool.recyclePoolItem(sp);
				}
			 }
		 }
	}
	

}
