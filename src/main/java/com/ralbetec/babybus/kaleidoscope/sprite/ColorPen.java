/*
 * One pen of the painting palette: it holds the color it paints with and a sound id, and on touch
 * makes itself paintingLayer.paintingLayerbo.selectedPen. The selected pen sits 15 units above the
 * others: the previous one is lowered with fallDown and this one raised with raiseUp, each a 0.05
 * s MoveBy.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.PaintingLayer;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

public class ColorPen extends SYSprite {
	
	public WYColor3B color;
	public int sound;
	public PaintingLayer paintingLayer;

	public ColorPen(PaintingLayer paintingLayer,WYRect rect, WYColor3B color, int sound,float x,float y) {
		super(Textures.paintingPen, rect);
		this.paintingLayer = paintingLayer;
		this.color = color;
		this.sound = sound;
		setPosition(x, y);
		setTouchEnabled(true);
	}

	public void fallDown() {
		MoveBy moveBy = (MoveBy) MoveBy.make(0.05f, 0, -15).autoRelease();
		runAction(moveBy);
	}

	public void raiseUp() {
		MoveBy moveBy = (MoveBy) MoveBy.make(0.05f, 0, 15).autoRelease();
		runAction(moveBy);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		// Played before the hit test, so it sounds even when the point misses this pen.
		AudioManager.playEffect(sound);
		if (hitTest(p.x, p.y) ) {
			
			// Colors are compared, not pen objects: touching the selected pen, or any pen of the
			// same color, changes nothing, so no pen is raised twice.
			if(!color.equals(paintingLayer.paintingLayerbo.selectedPen.color))
			{
				AudioManager.playEffect(R.raw.pen_touch);
				paintingLayer.paintingLayerbo.selectedPen.fallDown();
				raiseUp();
				paintingLayer.paintingLayerbo.selectedPen = this;
			}
		}
		return true;
	}
}
