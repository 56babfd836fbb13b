/*
 * Sets up the screen shown before the welcome disc: a return button, background, disc, play and
 * audio buttons. It then starts the welcome music and preloads the click sound, and the override
 * supplies wrap-content params pinned to the top centre.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.business.PreWelcomeLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class PreWelcomeLayer extends SYLayerAd {
	public PreWelcomeLayer(){
		super();
		preWelcomeLayerBo.addReturnButton(this);
		preWelcomeLayerBo.addBackground(Textures.preWelcomeBg,this);
		preWelcomeLayerBo.addDisc();
		preWelcomeLayerBo.addPlayBtn();
		preWelcomeLayerBo.addAudioBtn();
		AudioManager.playBackgroundMusic(R.raw.welcomebg);
		AudioManager.preloadEffect(R.raw.click);
	}

	/**
	 * Though declared below the constructor, this initializer runs right after super() and before
	 * the constructor body, so the calls above never see null.
	 */
	public PreWelcomeLayerBo preWelcomeLayerBo = new PreWelcomeLayerBo(this);

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams layoutparam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutparam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		return layoutparam;
	}
}
