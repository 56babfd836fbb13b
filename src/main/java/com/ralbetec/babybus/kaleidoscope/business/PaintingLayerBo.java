/*
 * Drives the colouring screen. It picks a ColorSprite subclass from paintingLayer.index, lays out
 * eleven colour pens and a white ColorLayer, and adds three buttons whose callbacks leave the
 * screen. Each exit path calls goods.destoryRawData first, so addPaintingPics must run before any
 * button can be pressed. go2Finding passes the coloured object on through CommonData.colorSprite
 * and loads textures for the same index. replay builds a fresh PaintingLayer for that index
 * without reloading textures.
 */
package com.ralbetec.babybus.kaleidoscope.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.FindingLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PaintingLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PreWelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.sprite.Butterfly;
import com.ralbetec.babybus.kaleidoscope.sprite.Clock;
import com.ralbetec.babybus.kaleidoscope.sprite.ColorPen;
import com.ralbetec.babybus.kaleidoscope.sprite.ColorSprite;
import com.ralbetec.babybus.kaleidoscope.sprite.Cup;
import com.ralbetec.babybus.kaleidoscope.sprite.Flower;
import com.ralbetec.babybus.kaleidoscope.sprite.Pear;
import com.ralbetec.babybus.kaleidoscope.sprite.Pillow;
import com.ralbetec.babybus.kaleidoscope.sprite.Tree;
import com.ralbetec.babybus.kaleidoscope.sprite.WoodenHorse;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.Utilities;

/**
 * 填色层业务类
 */
public class PaintingLayerBo extends SYBo{
	public ColorSprite goods;
	public ColorLayer colorLayer;
	public PaintingLayer paintingLayer; 
	/**
	 * The pen chosen at random when the pens are created; it is drawn 15 pixels higher than the
	 * others.
	 */
	public ColorPen selectedPen;
	public boolean isDrawing = false;
	boolean isInit = true;//是否是初始化,用于控制第一次进入界面时无需播放相应的背景音
	
	public PaintingLayerBo(PaintingLayer paintingLayer){
		this.paintingLayer = paintingLayer;
	}
	
	/**
	 * 添加待填色的物品图片
	 */
	public void addPaintingPics(){
		// The shared colour list is cleared so that colours recorded for a previous picture do not
		// carry over to the new object.
		CommonData.colorList.clear();
		// Indexes 0 to 7 each map to one subclass, and any other index falls back to Butterfly.
		// Every case takes the last texture in paintingPicList except Clock, which takes the
		// second to last. With five textures loaded, Clock gets entry 3 and the others get entry
		// 4.
		switch(paintingLayer.index){
			case 0:
				goods = new WoodenHorse(Textures.paintingPicList.get(Textures.paintingPicList.size()-1), this,400,220,3);
				break;	
			case 1:
				goods = new Clock(Textures.paintingPicList.get(Textures.paintingPicList.size()-2), this,400,220,3);
				break;		
			case 2:
				goods = new Tree(Textures.paintingPicList.get(Textures.paintingPicList.size()-1), this,400,220,3);
				break;	
			case 3:
				goods = new Cup(Textures.paintingPicList.get(Textures.paintingPicList.size()-1), this,400,220,3);
				break;	
			case 4:
				goods = new Pear(Textures.paintingPicList.get(Textures.paintingPicList.size()-1), this,400,220,3);
				break;	
			case 5:
				goods = new Butterfly(Textures.paintingPicList.get(Textures.paintingPicList.size()-1), this,400,220,3);
				break;	
			case 6:
				goods = new Flower(Textures.paintingPicList.get(Textures.paintingPicList.size()-1), this,400,220,3);
				break;	
			case 7:
				goods = new Pillow(Textures.paintingPicList.get(Textures.paintingPicList.size()-1), this,400,220,3);
				break;				
			default:
				goods = new Butterfly(Textures.paintingPicList.get(Textures.paintingPicList.size()-1), this,400,220,3);
				break;
		}
		// The object is built at (400, 220) and then shrunk to 60 percent of its texture size.
		goods.setScale(0.6f);
		paintingLayer.addChild(goods);
	}
	
	/**
	 * 添加填色画笔
	 */
	public void addColorPen(){

		// Each pen takes a region of the pen sheet (x, y, width, height), its RGB colour, its
		// spoken sound and a screen x. The x positions step by 72, from 38 to 758, all at y 8.
		ColorPen redPen = new ColorPen(paintingLayer,WYRect.make(114, 202, 54, 100),WYColor3B.make(255,0,0),R.raw.sound_red,38,8);
		ColorPen yellowPen = new ColorPen(paintingLayer,WYRect.make(114, 0, 54, 100),WYColor3B.make(255,255,49),R.raw.sound_yellow,110,8);
		ColorPen orangePen = new ColorPen(paintingLayer,WYRect.make(171, 101, 54, 100),WYColor3B.make(251,206,0),R.raw.sound_orange,182,8);
		ColorPen bluePen = new ColorPen(paintingLayer,WYRect.make(169, 0, 56, 100),WYColor3B.make(101,204,255),R.raw.sound_blue,254,8);
		ColorPen greenPen = new ColorPen(paintingLayer,WYRect.make(114, 101, 56, 100),WYColor3B.make(49,255,101), R.raw.sound_green,326,8);
		ColorPen purplePen = new ColorPen(paintingLayer,WYRect.make(57, 202, 56, 100),WYColor3B.make(153,49,204),R.raw.sound_purple,398,8);
		ColorPen pinkPen = new ColorPen(paintingLayer,WYRect.make(0, 202, 56, 100),WYColor3B.make(255,153,204),R.raw.sound_pink,470,8);
		ColorPen brownPen = new ColorPen(paintingLayer,WYRect.make(0, 101, 56, 100),WYColor3B.make(170,84,0),R.raw.sound_brown,542,8);
		ColorPen blackPen = new ColorPen(paintingLayer,WYRect.make(0, 0, 56, 100),WYColor3B.make(25,25,25),R.raw.sound_black,614,8);
		ColorPen grayPen = new ColorPen(paintingLayer,WYRect.make(57, 101, 56, 100),WYColor3B.make(153,153,153), R.raw.sound_gray,686,8);
		ColorPen whitePen = new ColorPen(paintingLayer,WYRect.make(57, 0, 56, 100),WYColor3B.make(255,255,255),R.raw.sound_white,758,8);
		
		paintingLayer.addChild(redPen);
		paintingLayer.addChild(yellowPen);
		paintingLayer.addChild(orangePen);
		paintingLayer.addChild(bluePen);
		paintingLayer.addChild(greenPen);
		paintingLayer.addChild(purplePen);
		paintingLayer.addChild(pinkPen);
		paintingLayer.addChild(brownPen);
		paintingLayer.addChild(blackPen);
		paintingLayer.addChild(grayPen);
		paintingLayer.addChild(whitePen);
		
		//随机选出一支画笔
		ColorPen[] randomArray = {redPen,yellowPen,orangePen,bluePen,greenPen,purplePen,pinkPen,brownPen};
		// Only the first eight pens can be picked, so black, gray and white are never preselected.
		// The chosen pen is then raised 15 pixels to mark it.
		selectedPen = randomArray[Utilities.rand(8)];
		selectedPen.setPosition(selectedPen.getPositionX(), selectedPen.getPositionY()+15);
		if(isInit){//初始化画笔时无需播放音效
			isInit = false;
		}else{
			// On later calls the chosen pen's colour sound plays; the first call stays silent
			// because of isInit.
			AudioManager.playEffect(selectedPen.sound);
		}
	}
	
	/**
	 * 添加颜色层
	 */
	public void addColorLayer(){
		// A fully opaque white layer is added to the painting layer.
		colorLayer = (ColorLayer) ColorLayer.make(WYColor4B.make(255,255,255,255)).autoRelease();   
		paintingLayer.addChild(colorLayer);   
	}
	
	/**
	 * 添加按钮
	 */
	public void addBtns(){
		// Each selector names its callback as a string, so the three method names below must stay
		// in step with these strings.
		SYButton backBtn = SYButton.make(Textures.home, new TargetSelector(this,"return2Welcome(float)", new Float[] { 0.0f })); 
		SYButton redoBtn = SYButton.make(Textures.refresh, new TargetSelector(this,"replay(float)", new Float[] { 0.0f }));  
		SYButton nextBtn = SYButton.make(Textures.ok, new TargetSelector(this,"go2Finding(float)", new Float[] { 0.0f }));
		backBtn.setPosition(60, 420); 
		redoBtn.setPosition(740, 420);   
		nextBtn.setPosition(740, 120); 
		
		paintingLayer.addChild(redoBtn, 2);
		paintingLayer.addChild(backBtn, 2);
		paintingLayer.addChild(nextBtn, 2);    
	}
	
	
	/**
	 * 点击此按钮时返回主页面
	 */
	public void return2Welcome(float f){ 
		AudioManager.playEffect(R.raw.click);
		AudioManager.stopBackgroundMusic();
		// The object's raw data is released before the textures are unloaded and the scene is
		// swapped with a one-second cross-fade.
		goods.destoryRawData();
		Textures.unloadAll();
		Textures.loadPreWelcome();
		Scene welcomScene = Scene.make();
		welcomScene.addChild(new PreWelcomeLayer());
		Director.getInstance().replaceScene(CrossFadeTransition.make_2(1, welcomScene));
	}
	
	/**
	 * 去下一层
	 */
	public void go2Finding(float f){
		AudioManager.playEffect(R.raw.click);
		// The same object is stored and then has its raw data freed, so FindingLayer receives it
		// after destoryRawData has run.
		CommonData.colorSprite = goods;//为下一层存储当前填色物品对象
		goods.destoryRawData();
		Textures.unloadAll();
		// Finding textures for the current index are loaded before FindingLayer is constructed
		// with that same index.
		Textures.loadFingding(paintingLayer.index);
		Scene findingScene = Scene.make();
		findingScene.addChild(new FindingLayer(paintingLayer.index));
		Director.getInstance().replaceScene(CrossFadeTransition.make_2(1, findingScene));
	}
	
	/**
	 * 重新填色
	 */
	public void replay(float f){
		// Unlike the other exits, replay keeps the loaded textures and replaces the scene without
		// a transition, reusing the current index.
		AudioManager.playEffect(R.raw.click);
		goods.destoryRawData();
		Scene paintingScene = Scene.make();
		paintingScene.addChild(new PaintingLayer(paintingLayer.index));
		Director.getInstance().replaceScene(paintingScene);
	}
}
