/*
 * Builds the painting screen: the business object, made with this layer before the constructor
 * body runs, adds the colour layer, buttons, pens and pictures. The pen-touch and drawing sounds
 * are then preloaded so later playback need not load them.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.business.PaintingLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class PaintingLayer extends SYLayerAd{
	public PaintingLayerBo paintingLayerbo = new PaintingLayerBo(this);
	public int index;
	public PaintingLayer(int index){
		super();
		this.index = index;
		// index is stored first so it already holds the caller's value when the builder calls
		// below run.
		paintingLayerbo.addColorLayer();
		paintingLayerbo.addBtns();
		paintingLayerbo.addColorPen();
		paintingLayerbo.addPaintingPics();
		AudioManager.preloadEffect(R.raw.pen_touch);
		AudioManager.preloadEffect(R.raw.sound_drawing);
	}
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams layoutparam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutparam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		return layoutparam;
	}
}
