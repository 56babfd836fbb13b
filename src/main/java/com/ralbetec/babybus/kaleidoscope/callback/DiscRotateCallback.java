/*
 * Turns touch back on for welcomeLayer.myLayer once the disc's rotation action stops, so input is
 * accepted again only after the spin finishes.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.kaleidoscope.layer.WelcomeLayer;
import com.wiyun.engine.actions.Action;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class DiscRotateCallback implements Action.Callback {
    public WelcomeLayer welcomeLayer;

    public DiscRotateCallback(WelcomeLayer welcomeLayer) {
        this.welcomeLayer = welcomeLayer;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        //开启触摸所有的Layer
        welcomeLayer.myLayer.setEnabled(true);
    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }
}
