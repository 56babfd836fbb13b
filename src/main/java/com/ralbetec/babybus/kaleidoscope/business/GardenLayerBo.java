/*
 * Builds the garden scene on the given GardenLayer by placing background sprites at fixed
 * coordinates, and runs two timers that the layer schedules. One timer checks every half second
 * and spawns a single smoke MoveItem at the chimney point. The other fires every ten seconds and
 * flies the animated bee either to a random point or onto one of the sprites in blockList. The
 * hasBeenCreated flag and posX/posY are public, so MoveItem, which receives this object, can read
 * or reset them. The home button unloads every texture and replaces the scene with a new
 * PreWelcomeLayer.
 */
package com.ralbetec.babybus.kaleidoscope.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.BalloonLayer;
import com.ralbetec.babybus.kaleidoscope.layer.GardenLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PreWelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.sprite.MoveItem;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class GardenLayerBo extends SYBo {
	public SYButton returnBtn;
	SYSprite bee;
	/**
	 * Gates createItem: once it is true, the half-second poll does nothing until other code sets
	 * it back to false.
	 */
	public boolean hasBeenCreated = false  ;
	/**
	 * Sprites the bee can land on; beeFly uses them only when the list holds more than two
	 * entries.
	 */
	public List<SYSprite> blockList = new ArrayList<SYSprite>();
	public SYSprite sky;
	public SYSprite tree;
	public SYSprite pinkFence;
	public SYSprite meadow;
	public SYSprite house;
	public SYSprite brownFence;
	/**
	 * posX/posY hold the spawn point of the latest smoke item (146, 315), public so the moving
	 * item can read them.
	 */
	public float posX;
	public float posY;
	public BalloonLayer balloonLayer;
	public GardenLayer gardenLayer;
	
	public GardenLayerBo(GardenLayer gardenLayer){
		// The layer must be non-null here, because the constructor schedules the createItem poll
		// on it straight away; the Float array supplies the one argument the named callback takes.
		this.gardenLayer = gardenLayer;
		//每0.5秒判断是否需要创建移动物品
		gardenLayer.schedule(new TargetSelector(this,"createItem(float)",new Float[]{0.0f}), 0.5f);
	}
	
	/**
	 * 添加返回按钮
	 */
	public void addBtn(){
		// The selector finds return2Welcome(float) by its name string, so renaming that method
		// breaks the button without a compile error.
		returnBtn = SYButton.make(Textures.home,new TargetSelector(this,"return2Welcome(float)",new Float[]{0.0f}));
		returnBtn.setPosition(60, 420);
		gardenLayer.addChild(returnBtn,2);
	}
	
	/**
	 * 点击此按钮时返回主页面
	 */
	public void return2Welcome(float f){
		AudioManager.playEffect(R.raw.click);
		AudioManager.stopBackgroundMusic();
		// Every texture is unloaded before the pre-welcome set is loaded, so PreWelcomeLayer has
		// to be built after loadPreWelcome, as it is here.
		Textures.unloadAll();
		Textures.loadPreWelcome();
		Scene welcomScene = Scene.make();
		welcomScene.addChild(new PreWelcomeLayer());
		Director.getInstance().replaceScene(welcomScene);
	}
	
	/**
	 * 添加花园背景天空
	 */
	public void addGardenSky(){
		// This local variable hides the sky field, so only addSky sets that field.
		SYSprite sky = new SYSprite(Textures.gardenSky);
		sky.setPosition(400, 718);
		gardenLayer.addChild(sky);
	}
	
	/**
	 * 创建一个随机类型的烟雾移动物品(仅创建一次)
	 */
	public void createItem(float f){
		if(!hasBeenCreated){
			AudioManager.playEffect(R.raw.chimney);
			hasBeenCreated = true;
			// The random value is passed to MoveItem, which uses it to choose the item type.
			int rand = Utilities.rand(8);
			SYSprite item = new MoveItem(Textures.smog1,this,rand);
			posX = 146;
			posY = 315;
			item.setPosition(posX, posY);
			gardenLayer.addChild(item);
		}
	}
	
	/**
	 * 添加蜜蜂
	 */
	public void addBee(){
		bee = new SYSprite(Textures.bee1);
		bee.setPosition(54, 165);
		gardenLayer.addChild(bee, 3);
		bee.playAnimate(0.1f, new Texture2D[]{Textures.bee1,Textures.bee2,Textures.bee3}, true);
		gardenLayer.schedule(new TargetSelector(this,"beeFly(float)",new Float[]{0.0f}), 10);
	}
	
	/**
	 * 模拟蜜蜂飞行
	 */
	public void beeFly(float f){
		// The default target is a random point within the 800 by 480 layout.
		float x = Utilities.rand(800);
		float y = Utilities.rand(480);
		// When the roll is above 2 and blockList holds at least three sprites, the random point is
		// replaced by the top edge of a random block, lowered by 4 pixels. For example, a block at
		// y 200 with height 50 gives y 246.
		if((Utilities.rand(7)) > 2){
			if(blockList!=null&&blockList.size()>2){
				SYSprite s = blockList.get(Utilities.rand(blockList.size()-1));
				x = s.getPositionX();
				y = s.getPositionY()+ s.getHeight()-4;
			}
		}
		
		float time = Utilities.rand(5)+5;
		// The bee is flipped when its target lies to its left, so it always faces the way it
		// flies.
		if(bee.getPositionX()>x){
			bee.setFlipX(true);
		}else{
			bee.setFlipX(false);
		}
		bee.runAction(MoveTo.make(time,bee.getPositionX(),bee.getPositionY(),x,y));
	}

	/**
	 * 添加树
	 */
	public void addTree(){
		tree = new SYSprite(Textures.gardenTree);
		tree.setPosition(537, 317);
		gardenLayer.addChild(tree);
	}

	/**
	 * 添加前面漆成褐色的篱笆
	 */
	public void addBrownFence(){
		brownFence = new SYSprite(Textures.brownFence);
		brownFence.setPosition(690, 230);
		gardenLayer.addChild(brownFence,1);
	}
	
	/**
	 * 添加粉色篱笆
	 */
	public void addPinkFence(){
		pinkFence = new SYSprite(Textures.pinkFence);
		// The bottom-centre anchor at x 400, y 0 pins the fence to the bottom edge, centred in the
		// 800-wide layout.
		pinkFence.setAnchor(0.5f, 0);
		pinkFence.setPosition(400, 0);
		gardenLayer.addChild(pinkFence,1);
	}
	
	/**
	 * 添加左边的粉色小房子
	 */
	public void addHouse(){
		house = new SYSprite(Textures.house);
		house.setPosition(185, 147);
		gardenLayer.addChild(house);
	}
	
	/**
	 * 添加草地
	 */
	public void addMeadow(){
		meadow = new SYSprite(Textures.meadow);
		meadow.setAnchor(0.5f, 0);
		meadow.setPosition(400, 0);
		gardenLayer.addChild(meadow);
	}
	
	/**
	 * 添加天空
	 */
	public void addSky(){
		sky = new SYSprite(Textures.sky);
		// The top-centre anchor at y 480 hangs the sky from the top edge of the screen.
		sky.setAnchor(0.5f, 1);
		sky.setPosition(400, 480);
		gardenLayer.addChild(sky);
	} 
}
