/*
 * A touchable penguin that plays a sound and a short two-texture animation each time a tap ends.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

//企鹅
public class Penguin extends SYSprite{
	
	public Penguin(Texture2D texture, float x, float y) {
		super(texture, x, y);
		setTouchEnabled(true);
	}
	
	public void play(){
		// Clears any running animation so that a quick second tap restarts the sequence instead of
		// stacking actions.
		stopAllActions();
		
		AudioManager.playEffect(R.raw.penguin_play);
		
		// Alternates penguin2 and penguin3 over four frames, with 0.2 passed as the interval.
		playAnimate(0.2f, new Texture2D[]{Textures.penguin2,
				Textures.penguin3, Textures.penguin2, Textures.penguin3});
		
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
			play();
		return true;
	}

}
