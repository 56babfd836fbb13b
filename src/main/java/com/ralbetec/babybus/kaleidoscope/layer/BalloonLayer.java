/*
 * Layer that holds balloons, built for either the garden or the welcome screen. Each constructor
 * stores its parent, creates a BalloonLayerBo bound to it and adds the balloons at once, leaving
 * the other parent field null.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.kaleidoscope.business.BalloonLayerBo;

public class BalloonLayer extends SYLayer {
	public GardenLayer gardenLayer;
	public WelcomeLayer welcomeLayer;
	public BalloonLayerBo balloonLayerBo;
	public int balloonCount = 0;// 记录气球的数量
	public boolean hasBeenTouched = false;// 是否按下任意一个气球
	

	public BalloonLayer(GardenLayer gardenLayer) {
		this.gardenLayer = gardenLayer;
		balloonLayerBo = new BalloonLayerBo(this, gardenLayer);
		balloonLayerBo.addBalloon();
	}

	public BalloonLayer(WelcomeLayer welcomeLayer) {
		this.welcomeLayer = welcomeLayer;
		balloonLayerBo = new BalloonLayerBo(this, welcomeLayer);
		balloonLayerBo.addBalloon();

	}

}
