/*
 * A draggable puzzle piece. Touching it raises it above the other pieces, dragging moves it with
 * the finger, and releasing checks the drop point against its target in PUZZLE_DEST_COORD. A
 * correct drop locks the piece, slides it into place and increments the layer's count, and the
 * sixth correct drop shrinks the covering layer. A wrong drop snaps the piece back to its
 * PUZZLE_COORD start and plays an error sound.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.callback.PuzzelCoveringLayerScaleDownCallback;
import com.ralbetec.babybus.kaleidoscope.callback.PuzzleParticleCallback;
import com.ralbetec.babybus.kaleidoscope.layer.PuzzleLayer;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class PuzzleSprite extends SYSprite implements Const{

	public int				index;	//选中拼图图片的索引
	public int 			puzzleNum;	//拼图的小图片编号
	/**
	 * Shared with the other pieces; it holds the orderCount, count and covering layer that this
	 * piece changes.
	 */
	public PuzzleLayer 	puzzleLayer;
	
	public PuzzleSprite(Texture2D texture, int puzzleNum, PuzzleLayer puzzleLayer) {
		super(texture);
		this.puzzleNum 			= 	puzzleNum;
		this.puzzleLayer 	= 	puzzleLayer;
		// Copied once at construction, so a later change to puzzleLayer.index does not change
		// which destination table this piece uses.
		this.index				=	puzzleLayer.index;
		setTouchEnabled(true);
	}

	//点击，层级提前
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The pre-increment gives each touched piece a z-order above every earlier one, so the
		// last piece touched draws on top.
		puzzleLayer.puzzleCoveringLayer.reorderChild(this, ++ puzzleLayer.orderCount );
		return true;
	}

	//移动
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		// Converts the touch point from screen coordinates to the engine's GL coordinates before
		// moving the piece there.
		WYPoint location = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		setPosition(location);
		return true;
	}

	//移动结束，判断位置是否正确，如果正确，动画放置到位置并把bSpirte的触摸关闭
	//如果位置错误，还原
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint location = Director.getInstance().convertToGL(event.getX(), event.getY());
		float xLoc = location.x;
		float yLoc = location.y;
		
		//判断是否位置正确
		if(Math.abs(xLoc - PUZZLE_DEST_COORD[index][puzzleNum - 1][0]) < 30 && Math.abs(yLoc - PUZZLE_DEST_COORD[index][puzzleNum - 1][1]) < 30){
			// Turning touch off stops a placed piece from being dragged again or counted a second
			// time.
			setTouchEnabled(false);
			// Slides from the drop point to the exact target in 0.3 seconds; the callback receives
			// that target point and the layer.
			IntervalAction moveTo = (IntervalAction)MoveTo.make(0.3f, xLoc, yLoc, PUZZLE_DEST_COORD[index][puzzleNum - 1][0], PUZZLE_DEST_COORD[index][puzzleNum - 1][1]).autoRelease();
			runAction(moveTo);
			moveTo.setCallback(new PuzzleParticleCallback(PUZZLE_DEST_COORD[index][puzzleNum - 1][0], PUZZLE_DEST_COORD[index][puzzleNum - 1][1], puzzleLayer));
			
			puzzleLayer.count ++;
			//拼图完成
			if(puzzleLayer.count == 6){
				IntervalAction scale = (IntervalAction)(ScaleTo.make(1, 1, 0.5f).autoRelease());
				Sequence seq = Sequence.make(DelayTime.make(0.5f), scale);
				puzzleLayer.puzzleCoveringLayer.runAction(seq);
				seq.setCallback(new PuzzelCoveringLayerScaleDownCallback(puzzleLayer));
			}
			
		}else{
			// Puts the piece back in the starting slot for its number.
			setPosition(PUZZLE_COORD[puzzleNum - 1][0], PUZZLE_COORD[puzzleNum - 1][1]);
			AudioManager.playEffect(R.raw.puzzle_wrong);
		}
		
		return true;
	}
	
}
