/*
 * When the completion badge finishes its action, removes the badge from the puzzle layer and grows
 * the puzzle's covering layer from scale 0 to full size over 0.5 s.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.kaleidoscope.layer.PuzzleLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class CompleteItemScaleDownCallback implements Action.Callback {
    public PuzzleLayer puzzleLayer;

    public CompleteItemScaleDownCallback(PuzzleLayer puzzleLayer) {
        this.puzzleLayer = puzzleLayer;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        // Removes the CompleteItem that PuzzleLayerBo.addCompleteItem created. The true flag also
        // cleans up its actions.
        puzzleLayer.removeChild(puzzleLayer.puzzleLayerBo.completeItem,true);
        // The scale is zeroed before the layer is added, so it is never drawn at full size before
        // the ScaleTo starts.
        puzzleLayer.puzzleCoveringLayer.setScale(0);
        puzzleLayer.addChild(puzzleLayer.puzzleCoveringLayer);
        IntervalAction scaleTo = (IntervalAction) ScaleTo.make(0.5F, 0.0F, 1.0F).autoRelease();
        puzzleLayer.puzzleCoveringLayer.runAction(scaleTo);
    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }
}
