/*
 * Turns one map object into a sprite on the game scene, placed at the centre of the object's box.
 * A "tooth" object becomes a ToothSprite numbered from its "number" property, listed in mEnemys,
 * attached and made touchable. An "enemy" object becomes the scene's enemy sprite, and any other
 * type adds nothing.
 */
package com.jalvovo.TiledTest;

import com.jalvovo.dentist.GameActivity;
import com.jalvovo.dentist.ToothSprite;
import com.jalvovo.manager.ResourcesManager;
import com.jalvovo.scene.toothScene;

import java.util.HashMap;

import org.andengine.entity.sprite.AnimatedSprite;

//把地图里的对象变成精灵: tooth 牙齿, enemy 敌人
public class Entities {

	public static void addEntity(GameActivity activity, toothScene scene, float x, float y, float width, float height,
			String type, HashMap<String, String> properties) {
		//Tiled 的 y 向下, 场景的 y 向上; 放在对象的中心
		float centerX = x + width / 2;
		ResourcesManager resources = ResourcesManager.getInstance();
		// With the 480-high camera, an object at x 100, y 150, 200 wide and 100 high lands at 200,
		// 480 - 200 = 280.
		float centerY = resources.camera.getHeight() - (y + height / 2);
		if (type.equals("tooth")) {
			ToothSprite tooth = new ToothSprite(centerX, centerY, resources.mToothRegion,
					activity.getVertexBufferObjectManager(), Integer.parseInt(properties.get("number")));
			scene.mEnemys.add(tooth);
			scene.attachChild(tooth);
			scene.registerTouchArea(tooth);
		} else if (type.equals("enemy")) {
			scene.enemy = new AnimatedSprite(centerX, centerY, resources.mEnemyRegion,
					activity.getVertexBufferObjectManager());
			scene.attachChild(scene.enemy);
		}
	}
}
