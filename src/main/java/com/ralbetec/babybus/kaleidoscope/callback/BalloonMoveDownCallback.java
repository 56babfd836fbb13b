/*
 * When a balloon's downward move ends, schedules the BalloonLayer's selector on the welcome layer,
 * and keeps doing so until balloonCount reaches 24.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.kaleidoscope.layer.BalloonLayer;
import com.wiyun.engine.actions.Action;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class BalloonMoveDownCallback implements Action.Callback {
    public BalloonLayer balloonLayer;
    public BalloonMoveDownCallback(BalloonLayer balloonLayer) {
        this.balloonLayer = balloonLayer;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        // Once balloonCount is 24 or more, nothing is scheduled and the chain of balloons ends.
        if (balloonLayer.balloonCount < 24) {
            //延时0.3s后再添加一个
            balloonLayer.welcomeLayer.schedule(balloonLayer.balloonLayerBo.selector, 0.3f);
        }
    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }
}
