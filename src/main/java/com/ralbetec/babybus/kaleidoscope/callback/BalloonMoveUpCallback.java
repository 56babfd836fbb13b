/*
 * After a balloon rises, scrolls the garden layer down by one 480-pixel screen over 4 seconds.
 * When that scroll ends it chains Return2DiscCallback, which leaves the garden for the welcome
 * scene. The scroll is skipped while CommonData.isReturn is set, so balloons that finish rising
 * during the return do not start another scroll. Of the two constructors, only the GardenLayerBo
 * one fills the field that onStop reads.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.business.GardenLayerBo;
import com.ralbetec.babybus.kaleidoscope.business.WelcomeLayerBo;
import com.ralbetec.babybus.kaleidoscope.layer.GardenLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class BalloonMoveUpCallback implements Action.Callback {
    public GardenLayerBo gardenLayerBo;
    public WelcomeLayerBo welcomeLayerBo;
    public BalloonMoveUpCallback(GardenLayerBo gardenLayerBo) {
        this.gardenLayerBo = gardenLayerBo;
    }
    public BalloonMoveUpCallback(WelcomeLayerBo welcomeLayerBo) {
        this.welcomeLayerBo = welcomeLayerBo;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        // Return2DiscCallback sets isReturn, and AfterPandaJumpCallback clears it after the panda
        // lands.
        if (!CommonData.isReturn) {
            GardenLayer gardenLayer = gardenLayerBo.gardenLayer;
            // Keeps x and lowers y by 480. For example, a layer at (0, 0) ends at (0, -480), one
            // full screen down.
            IntervalAction gardenLayerMove = (IntervalAction) MoveTo.make(4, gardenLayer.getPositionX(), gardenLayer.getPositionY(),
                    gardenLayer.getPositionX(), gardenLayer.getPositionY() - 480).autoRelease();
            gardenLayer.runAction(gardenLayerMove);
            // When this 4-second move finishes, Return2DiscCallback performs the switch back to
            // the welcome scene.
            gardenLayerMove.setCallback(new Return2DiscCallback(gardenLayerBo));
        }

    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }
}
