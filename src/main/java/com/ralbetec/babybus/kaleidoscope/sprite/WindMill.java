/*
 * A touchable windmill that spins and plays a sound each time a tap ends.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.kaleidoscope.R;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

//风车
public class WindMill extends SYSprite{

	public WindMill(Texture2D texture, float x, float y) {
		super(texture, x, y);
		setTouchEnabled(true);
	}

	//转圈，用rotate即可
	public void rotate(){
		// Stops any earlier spin so that a new tap restarts from angle 0 instead of running two
		// rotations at once.
		stopAllActions();
		
		// Turns from 0 to 1500 degrees, about 4.2 full turns, in 1.5 seconds.
		IntervalAction rotateTo = (IntervalAction)RotateTo.make(1.5f, 0, 1500).autoRelease();
		runAction(rotateTo);
		
		AudioManager.playEffect(R.raw.mill);
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		rotate();
		return true;
	}
}
