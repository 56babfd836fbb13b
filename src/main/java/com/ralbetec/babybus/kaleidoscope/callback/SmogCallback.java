/*
 * Runs when a smoke action ends. It re-enables touch on the garden item and swaps the item's
 * texture according to type. It also nudges the position to fit the new image, then stores the
 * resulting position in gardenLayerBo.posX and posY.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.business.GardenLayerBo;
import com.ralbetec.babybus.kaleidoscope.sprite.MoveItem;
import com.wiyun.engine.actions.Action;

/**
 * 烟雾结束回调类 该类的作用是按类型更换物体的样子并调整其位置
 */
public class SmogCallback implements Action.Callback {
	int type;
	MoveItem item;
	GardenLayerBo gardenLayerBo;

	public SmogCallback(int type, MoveItem item, GardenLayerBo gardenLayerBo) {
		this.type = type;
		this.item = item;
		this.gardenLayerBo = gardenLayerBo;
	}

	@Override
	public void onStart(int actionId) {
	}

	@Override
	public void onStop(int actionId) {
		item.setTouchEnabled(true);
		// Types 0 and 2 to 4 get flower textures and move 2 left and 6 down, and type 1 moves 4
		// left and 6 down. Types 5 to 7 get mushroom textures and move up 4. For example, type 1
		// at (100, 200) ends at (96, 194).
		switch (type) {
		case 0:
			item.setTexture(Textures.bigBlueFlower1);
			item.setPosition(item.getPositionX() - 2,
					item.getPositionY() - 6);
			break;
		case 1:
			item.setPosition(item.getPositionX() - 4,
					item.getPositionY() - 6);
			item.setTexture(Textures.blueFlower1);
			break;
		case 2:
			item.setTexture(Textures.purpleFlower1);
			item.setPosition(item.getPositionX() - 2,
					item.getPositionY() - 6);
			break;
		case 3:
			item.setTexture(Textures.redFlower1);
			item.setPosition(item.getPositionX() - 2,
					item.getPositionY() - 6);
			break;
		case 4:
			item.setTexture(Textures.yellowFlower1);
			item.setPosition(item.getPositionX() - 2,
					item.getPositionY() - 6);
			break;
		case 5:
			item.setTexture(Textures.redMushroom);
			item.setPosition(item.getPositionX(),
					item.getPositionY() + 4);
			break;
		case 6:
			item.setTexture(Textures.yellowMushroom);
			item.setPosition(item.getPositionX(),
					item.getPositionY() + 4);
			break;
		case 7:
			item.setTexture(Textures.blueMushroom);
			item.setPosition(item.getPositionX(),
					item.getPositionY() + 4);
			break;
		// Any other type, including a negative one, is handled exactly like type 7.
		default:
			item.setTexture(Textures.blueMushroom);
			item.setPosition(item.getPositionX(),
					item.getPositionY() + 4);
			break;
		}
		// 保存位子
		gardenLayerBo.posX = item.getPositionX();
		// Read after the switch, so the saved values already include the nudge.
		gardenLayerBo.posY = item.getPositionY();
	}

	@Override
	public void onUpdate(int actionId, float elapsed) {
	}
}
