/*
 * A sprite that waits 1 s after creation, then shrinks from scale 1 to 0 over 0.5 s and hands
 * control to CompleteItemScaleDownCallback with its PuzzleLayer.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.kaleidoscope.callback.CompleteItemScaleDownCallback;
import com.ralbetec.babybus.kaleidoscope.layer.PuzzleLayer;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

public class CompleteItem extends SYSprite {

	public CompleteItem(Texture2D tex,PuzzleLayer puzzleLayer) {
		super(tex);
		this.puzzleLayer = puzzleLayer;
		// ScaleDown is looked up by the name and signature string, so renaming it or changing its
		// float parameter breaks this call.
		TargetSelector target = new TargetSelector(this,"ScaleDown(float)",new Float[]{0.0f});
		scheduleOnce(target, 1.0f);
	}
	
	public PuzzleLayer puzzleLayer;
	
	public void ScaleDown(float f)
	{
		IntervalAction scaleTo = (IntervalAction) ScaleTo.make(0.5f, 1.0f, 0.0f).autoRelease();
		runAction(scaleTo);
		scaleTo.setCallback(new CompleteItemScaleDownCallback(puzzleLayer));
	}
	 
}
