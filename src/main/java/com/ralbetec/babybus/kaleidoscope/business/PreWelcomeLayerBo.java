/*
 * Builds the start screen: a disc sprite, a play button that bobs up and down with an animated
 * butterfly attached to it, and a music toggle whose texture follows
 * CommonData.isBackgroundAudioOpen. addButterfly reads playBtn, so it is called from addPlayBtn
 * only after the button exists. Pressing play preloads the disc sound, swaps the texture set and
 * cross-fades to a new WelcomeLayer.
 */
package com.ralbetec.babybus.kaleidoscope.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.PreWelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.layer.WelcomeLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 欢迎页的业务类
 */
public class PreWelcomeLayerBo extends SYBo{
	public PreWelcomeLayer preWelcomeLayer;
	SYButton playBtn;
	SYButton audioBtn;
	
	/**
	 * 构造方法,构造出需要进行业务操作的对象
	 * @param preWelcomeLayer
	 */
	public PreWelcomeLayerBo(PreWelcomeLayer preWelcomeLayer){
		this.preWelcomeLayer = preWelcomeLayer;
	}
	
	/**
	 * 添加唱片
	 */
	public void addDisc(){
		SYSprite disc = new SYSprite(Textures.preDisc);
		disc.setPosition(270, 263);
		preWelcomeLayer.addChild(disc);
	}
	
	/**
	 * 添加播放按钮
	 */
	public void addPlayBtn(){ 
		playBtn = SYButton.make(Textures.play,new TargetSelector(this,"go2Disc(float)", new Float[] { 0.0f }));
		playBtn.setPosition(276, 60);
		preWelcomeLayer.addChild(playBtn);
		// The butterfly is added as a child of the button, so it moves with the bobbing; this is
		// why it runs before moveUpAndDown.
		addButterfly();
		moveUpAndDown(playBtn);
	}

	/**
	 * 移动效果
	 * @param btn
	 */
	public void moveUpAndDown(Button btn){
		// The button moves up 20 pixels in 0.5 seconds and the reverse brings it back, repeated
		// forever. Both end points are taken from the button's position at the moment of this
		// call.
		IntervalAction moveTo = (IntervalAction) MoveTo.make(0.5f,btn.getPositionX(),btn.getPositionY(),btn.getPositionX(),btn.getPositionY()+20).autoRelease();
		IntervalAction reverse = moveTo.reverse();
		IntervalAction sequence = (IntervalAction) Sequence.make(moveTo,reverse).autoRelease();
		btn.runAction((Action) RepeatForever.make(sequence).autoRelease());
	} 
	
	/**
	 * 进入选盘页面
	 */
	public void go2Disc(float f){
		AudioManager.playEffect(R.raw.click);
		// The disc sound is preloaded here so the next screen can play it.
		AudioManager.preloadEffect(R.raw.disc);
		Textures.unloadAll();
		Textures.loadWelcome();
		Scene welcomScene = Scene.make();
		welcomScene.addChild(new WelcomeLayer());
		Director.getInstance().replaceScene(CrossFadeTransition.make_2(1, welcomScene));
	}
	
	/**
	 * 添加蝴蝶
	 */
	public void addButterfly(){
		// The coordinates (130, 60) are relative to the play button, because the butterfly becomes
		// its child.
		SYSprite butterfly = new SYSprite(Textures.butterfly1,130,60);
		playBtn.addChild(butterfly);
		butterfly.playAnimate(0.2f, new Texture2D[]{Textures.butterfly1,Textures.butterfly2,Textures.butterfly3,Textures.butterfly4}, true);
	}
	
	
	/**
	 * 添加音乐开关按钮
	 */
	public void addAudioBtn(){
		// The starting texture comes from getAudioTex, so the button matches the current flag when
		// the screen opens.
		audioBtn = SYButton.make(getAudioTex(),new TargetSelector(this,"audioAlternate(float)",new Float[]{0.0f}),750,430);
		preWelcomeLayer.addChild(audioBtn);
	}
	
	/**
	 * 获取音乐按钮的纹理
	 */
	public Texture2D getAudioTex(){
		Texture2D btnTex;
		if(CommonData.isBackgroundAudioOpen){
			btnTex = Textures.soundon;
		}else{
			btnTex = Textures.soundoff;
		}
		return btnTex;
	}
	
	/**
	 * 音效交替
	 */
	public void audioAlternate(float f){
		// Toggling only sets the background volume to 0 or 1.0 and does not stop the music. All
		// four button state textures are set to the same image, so the button looks the same in
		// every state.
		if(CommonData.isBackgroundAudioOpen){
			CommonData.isBackgroundAudioOpen = false;
			audioBtn.setTexture(Textures.soundoff,Textures.soundoff,Textures.soundoff,Textures.soundoff);
			AudioManager.setBackgroundVolume(0);
		}else{
			CommonData.isBackgroundAudioOpen = true;
			audioBtn.setTexture(Textures.soundon, Textures.soundon, Textures.soundon, Textures.soundon);
			AudioManager.setBackgroundVolume(1.0f);
		}
	}
}
