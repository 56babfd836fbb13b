/*
 * When CommonData.isReturn is set, lifting a finger on a loose balloon pops it. The matching
 * SingleBalloon is removed, a tinted explosion is spawned at the touch point, a sound plays,
 * balloonLayer.welcomeLayer moves from its current y to y + 10, and the pop is counted in
 * balloonLayer.balloonCount. That counter lives on the shared BalloonLayer, so every instance adds
 * to one total. When it reaches 24, the selector of balloonLayer.balloonLayerBo is unscheduled
 * from welcomeLayer. pandaJump2Ground then removes the balloon layer, drops a panda and slides
 * welcomeLayer back to y 0.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.RemoveSelfCallBack;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.callback.BalloonMoveDownCallback;
import com.ralbetec.babybus.kaleidoscope.callback.PandaJumpCallback;
import com.ralbetec.babybus.kaleidoscope.layer.BalloonLayer;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

/**
 * 无绳子气球类
 * 
 */
public class BalloonWithoutRope extends SYSprite {

	/**
	 * Balloon number from 1 to 24, used here only to choose the explosion tint.
	 */
	public int index;

	public BalloonLayer balloonLayer;
	
	/**
	 * The roped balloon paired with this one; a handled tap detaches it from its parent.
	 */
	public SingleBalloon singleBalloon;

	public BalloonWithoutRope(Texture2D tex, WYRect rect, int index,
			BalloonLayer balloonLayer, SingleBalloon balloon) {
		super(tex, rect);
		this.index = index;
		this.balloonLayer = balloonLayer;
		this.singleBalloon = balloon;
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Converted to GL coordinates so the explosion appears where the finger lifted.
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		// Outside the return flow nothing happens, but true is still returned.
		if(CommonData.isReturn)
		{
			singleBalloon.getParent().removeChild(singleBalloon, true);
			SYSprite explode = new SYSprite(Textures.explode1);
			// Each number from 1 to 24 falls into exactly one of these four groups (6, 6, 3 and 9
			// numbers); any other number leaves the explosion untinted.
			if (index == 1 || index == 7 || index == 12 || index == 18 || index == 23 || index == 24) {
				explode.setColor(WYColor3B.make(255, 187, 255));
			} else if(index == 2 || index == 5 || index == 8 || index == 15 || index == 16 || index == 10){
				explode.setColor(WYColor3B.make(255, 255, 0));
			}
			else if(index == 3 || index == 9 || index == 19){
				explode.setColor(WYColor3B.make(255, 140, 105));
			}
			else if(index == 4 || index == 6 || index == 11|| index == 21 || index == 22 || index == 13 || index == 14 || index == 17 || index == 20){
				explode.setColor(WYColor3B.make(151, 255, 255));
			}
			explode.setPosition(point.x, point.y);
			balloonLayer.addChild(explode);
			AudioManager.playEffect(R.raw.explode);
			// 移动welcomeLayer
			IntervalAction moveDown = (IntervalAction) MoveTo.make(0.3f, 0,
					balloonLayer.welcomeLayer.getPositionY(), 0,
					balloonLayer.welcomeLayer.getPositionY() + 10).autoRelease();
			balloonLayer.welcomeLayer.runAction(moveDown);
			// BalloonMoveDownCallback runs once the 0.3 s move ends.
			moveDown.setCallback(new BalloonMoveDownCallback(balloonLayer));
			Animation explodeAnimation = (Animation) new Animation(0, 0.15f,
					Textures.explode1, Textures.explode2, Textures.explode3,
					Textures.explode4, Textures.explode5, Textures.explode6,
					Textures.explode7).autoRelease();
			Animate explodeAnimate = (Animate) Animate.make(explodeAnimation)
					.autoRelease();
			explode.runAction(explodeAnimate);
			// The explosion removes itself after seven frames of 0.15 s each, about 1.05 s in all.
			explodeAnimate.setCallback(new RemoveSelfCallBack(explode));
			balloonLayer.balloonCount++;
			// 24 equals the number of balloons Balloon creates, so the finale runs on the last
			// pop; the equality test fires only once.
			if (balloonLayer.balloonCount == 24) {
				balloonLayer.welcomeLayer.unschedule(balloonLayer.balloonLayerBo.selector);
				pandaJump2Ground();
			}

		}
		
		return true;
	}

	public void pandaJump2Ground() {
		balloonLayer.getParent().removeChild(balloonLayer, true); 
		// The Balloon is read through balloonLayerBo to place the panda relative to the panel that
		// was just removed.
		Balloon balloon = balloonLayer.balloonLayerBo.balloon;
		SYSprite panda = new SYSprite(Textures.jumpPanda1);
		// The panda starts 200 above the panel, then falls over 1 s to (200, 100) while
		// welcomeLayer slides to y 0 over the same second.
		panda.setPosition(balloon.getPositionX(), balloon.getPositionY()+200);
		balloonLayer.welcomeLayer.addChild(panda);
		// 下移welcomeLayer
		IntervalAction moveDown = (IntervalAction) MoveTo.make(1.0f, 0,
				balloonLayer.welcomeLayer.getPositionY(), 0, 0).autoRelease();
		balloonLayer.welcomeLayer.runAction(moveDown);
		IntervalAction jumpDown = (IntervalAction) MoveTo.make(1f, 200,
				panda.getPositionY(), 200, 100).autoRelease();
		panda.runAction(jumpDown);
		AudioManager.playEffect(R.raw.panda_down);
		// PandaJumpCallback gets the panda and welcomeLayer when the slide ends.
		moveDown.setCallback(new PandaJumpCallback(panda,balloonLayer.welcomeLayer));
	}


}
