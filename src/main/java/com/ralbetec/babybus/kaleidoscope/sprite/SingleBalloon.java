/*
 * A swinging balloon sprite with two set-ups. Built with a BalloonLayerBo, it is touchable, and
 * the first tap on the layer moves the balloons up, hides the garden return button and calls the
 * garden layer's jOnExit. Built with a BalloonLayer, it is not made touchable and instead gets a
 * BalloonWithoutRope child cut from its own texture using rects. Both constructors start an
 * endless random swing.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.kaleidoscope.business.BalloonLayerBo;
import com.ralbetec.babybus.kaleidoscope.layer.BalloonLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.Utilities;

//气球落下后下一层气球的头，点击生长
public class SingleBalloon extends SYSprite{

	/**
	 * 1-based: rects[index - 1] is read, so valid values run from 1 to 24.
	 */
	public int index;
	public BalloonLayerBo balloonLayerBo;
	public BalloonLayer balloonLayer;
	public SingleBalloon(Texture2D texture, int index, BalloonLayerBo balloonLayerBo) {
		super(texture);
		this.index = index;
		this.balloonLayerBo = balloonLayerBo;
		rotate();
		setTouchEnabled(true);
	}
	
	/**
	 * On this path balloonLayerBo stays null and touch is not enabled.
	 */
	public SingleBalloon(Texture2D texture, int index, BalloonLayer balloonLayer) {
		super(texture);
		this.index = index;
		this.balloonLayer = balloonLayer;
		addBalloonWithoutRope();
		
		rotate();
	}
	
	//添加无绳气球
	public void addBalloonWithoutRope(){
		// The child shares this sprite's texture but is limited to the rect for this index; index
		// 2, for example, uses a 62x75 region.
		BalloonWithoutRope balloonWithoutRope = new BalloonWithoutRope(this.getTexture(), rects[index - 1], index, balloonLayer, this);
		// Aligns the child's top edge with this sprite's top by setting y = height - childHeight /
		// 2.
		balloonWithoutRope.setPosition(getWidth() / 2, getHeight() - balloonWithoutRope.getHeight() / 2);
		addChild(balloonWithoutRope);
	}
	
	//相对于balloon尺寸的rect，pixel edit
	public WYRect[] rects = new WYRect[]{
			WYRect.make(0,0,36,27),
			WYRect.make(0,0,62,75),
			WYRect.make(0,0,70,76),
			WYRect.make(0,0,58,74),
			WYRect.make(0,0,95,83),
			WYRect.make(0,0,73,97),
			WYRect.make(0,0,79,88),
			WYRect.make(0,0,67,85),
			WYRect.make(0,0,102,96),
			WYRect.make(0,0,78,68),
			WYRect.make(0,0,72,90),
			WYRect.make(0,0,87,67),
			WYRect.make(0,0,86,103),
			WYRect.make(0,0,111,87),
			WYRect.make(0,0,105,87),
			WYRect.make(0,0,67,85),
			WYRect.make(0,0,94,75),
			WYRect.make(0,0,85,87),
			WYRect.make(0,0,85,66),
			WYRect.make(0,0,83,88),
			WYRect.make(0,0,75,90),
			WYRect.make(0,0,81,80),
			WYRect.make(0,0,48,37),
			WYRect.make(0,0,74,114)
	};
	
	public void rotate(){
		//随机摆动角度，至少7°
		float rotate = 7 + Utilities.rand(7);
		// Swings from 0 to that angle in 1 second and back through the reverse action, repeating
		// forever.
		IntervalAction rotateTo = (IntervalAction)RotateTo.make(1, 0, rotate).autoRelease();
		IntervalAction reverse = (IntervalAction)rotateTo.reverse().autoRelease();
		Sequence rotateSeq = Sequence.make(rotateTo, reverse);
		runAction((Action)(RepeatForever.make(rotateSeq)).autoRelease());
	}
	
	//点击，让气球和绳子一块移动到geometry的位置
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// The flag lives on the shared balloon layer, so only the first tap across all its
		// balloons starts the move; later taps return true and do nothing.
		if(balloonLayerBo.balloonLayer.hasBeenTouched == false){
			balloonLayerBo.balloonLayer.hasBeenTouched = true;
			
			balloonLayerBo.moveUp();
			balloonLayerBo.balloonLayer.gardenLayer.gardenLayerBo.returnBtn.setVisible(false);
			balloonLayerBo.balloonLayer.gardenLayer.jOnExit();
		}
		
		return true;
	}
	
}
