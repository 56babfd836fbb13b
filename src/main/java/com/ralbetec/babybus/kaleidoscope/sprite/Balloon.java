/*
 * Builds the balloon panel: a sprite with a panda child and one SingleBalloon child per entry of
 * balloonTexes, laid out from the coordsX and anchorsX tables that share the same index. Both
 * constructors run addPanda and then addBalloons, so the panda sits at z -1 and every balloon
 * behind it at z -2. CommonData.isReturn decides which SingleBalloon constructor is used: the
 * BalloonLayerBo one when false, the BalloonLayer one when true. balloonList keeps the created
 * balloons in index order.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.business.BalloonLayerBo;
import com.ralbetec.babybus.kaleidoscope.layer.BalloonLayer;
import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;
import java.util.List;

/**
 * 气球类
 * 粘有各色气球的面板
 * 
 */
public class Balloon extends SYSprite {
	/**
	 * Filled by addBalloons in the order of balloonTexes, so position i holds the balloon numbered
	 * i + 1.
	 */
	public List<SingleBalloon> balloonList = new ArrayList<SingleBalloon>();
	
	public BalloonLayerBo balloonLayerBo;
	
	public BalloonLayer balloonLayer;

	/**
	 * balloonTexes, coordsX and anchorsX are read with one shared index and must keep the same
	 * length; the loop runs over balloonTexes.length, 24 entries.
	 */
	Texture2D[] balloonTexes = { Textures.balloon1, Textures.balloon2,
			Textures.balloon3, Textures.balloon4, Textures.balloon5,
			Textures.balloon6, Textures.balloon7, Textures.balloon8,
			Textures.balloon9, Textures.balloon10, Textures.balloon11,
			Textures.balloon12, Textures.balloon13, Textures.balloon14,
			Textures.balloon15, Textures.balloon16, Textures.balloon17,
			Textures.balloon18, Textures.balloon19, Textures.balloon20,
			Textures.balloon21, Textures.balloon22, Textures.balloon23,
			Textures.balloon24};

	float[] coordsX = { 10, 10, 10, 120, 10, 120, 10, 10, 120, 120, 120, 10,
			120, 120, 120, 10, 10, 10, 10, 120, 120, 120, 120, 10 };

	/**
	 * Shared y for every balloon; with an anchor y of 0, each balloon's base rests on this line.
	 */
	float coordY = 60;

	float[] anchorsX = { 0.9358974f, 0.82539684f, 0.12328767f,
			0.28070176f, 0.07446808f, 0.90909094f, 0.04761905f,
			0.5531915f, 0.29166666f, 0.6835443f, 0.65217394f,
			0.06741573f, 0.1f, 0.05952381f, 0.08695652f,
			0.5531915f, 0.14925373f, 0.10909091f, 0.9302326f,
			0.5131579f, 0.5f, 0.075f, 0.0f, 0.5625f };

	SYSprite panda;

	public Balloon(Texture2D tex, float x, float y,
			BalloonLayerBo balloonLayerBo) {
		super(tex, x, y);
		this.balloonLayerBo = balloonLayerBo;
		addPanda();
		addBalloons();
	}

	/**
	 * Only this constructor turns on touch for the panel.
	 */
	public Balloon(Texture2D tex, float x, float y, BalloonLayer balloonLayer) {
		super(tex, x, y);
		this.balloonLayer = balloonLayer;
		addPanda();
		addBalloons();
		setTouchEnabled(true);
	}

	public void addPanda() {
		panda = new SYSprite(Textures.balloonPanda);
		panda.setFlipX(true);
		// Two thirds across the panel: with a width of 300, x is 300 / 3 * 2 = 200, at a height of
		// 90.
		panda.setPosition(getWidth() / 3 * 2, 90);
		addChild(panda, -1);
	}

	public void addBalloons() {
			if(!CommonData.isReturn)
			{
				for ( int i = 0; i < balloonTexes.length; i++)
				{
					// Numbers start at 1, so i 0 gets number 1 and the last of 24 entries gets 24.
					SingleBalloon balloon = new SingleBalloon(balloonTexes[i], (i + 1),balloonLayerBo);
					balloon.setPosition(coordsX[i], coordY);
					balloon.setAnchor(anchorsX[i], 0);
					addChild(balloon, -2);
					balloonList.add(balloon);
				}
			}			
			else//从绘画界面返回
			{
				for ( int i = 0; i < balloonTexes.length; i++)
				{
					SingleBalloon balloon = new SingleBalloon(balloonTexes[i], (i + 1),balloonLayer);
					balloon.setPosition(coordsX[i], coordY);
					balloon.setAnchor(anchorsX[i], 0);
					addChild(balloon, -2);
					balloonList.add(balloon);
				}
			}
	}

}
