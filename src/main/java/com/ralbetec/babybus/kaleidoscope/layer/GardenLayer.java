/*
 * Garden screen with an ad slot. GardenLayerBo builds the scene from sky and meadow through house,
 * fences, tree and bee to the buttons. The constructor then starts the garden background music and
 * preloads two effects. setADLayoutParams places the ad at the top centre, sized to its content.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.business.GardenLayerBo;
import com.wiyun.engine.sound.AudioManager;

/**
 * 花园层
 * 
 */
public class GardenLayer extends SYLayerAd {
	/** 花园层的业务逻辑 */
	public GardenLayerBo gardenLayerBo;

	public GardenLayer() {
		gardenLayerBo = new GardenLayerBo(this);
		gardenLayerBo.addSky();
		gardenLayerBo.addMeadow();
		gardenLayerBo.addHouse();
		gardenLayerBo.addPinkFence();
		gardenLayerBo.addBrownFence();
		gardenLayerBo.addTree();
		gardenLayerBo.addBee();
		gardenLayerBo.addGardenSky();
		gardenLayerBo.addBtn();
		AudioManager.playBackgroundMusic(R.raw.gardenandsky);
		AudioManager.preloadEffect(R.raw.chimney);
		AudioManager.preloadEffect(R.raw.move);
	}

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return params;
	}

}
