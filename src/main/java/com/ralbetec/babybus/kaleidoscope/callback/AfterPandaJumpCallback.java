/*
 * Runs when the panda's jump animation ends. It restores the telescope texture, adds the home
 * button and turns touch back on for the welcome layer's myLayer. It also clears
 * CommonData.isReturn, which Return2DiscCallback sets when leaving the garden.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.layer.WelcomeLayer;
import com.wiyun.engine.actions.Action;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class AfterPandaJumpCallback implements Action.Callback{
    WelcomeLayer welcomeLayer;
    SYSprite panda;
    public AfterPandaJumpCallback(SYSprite panda, WelcomeLayer welcomeLayer) {
        this.panda = panda;
        this.welcomeLayer = welcomeLayer;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        panda.setTexture(Textures.pandaWithTelescope);
        welcomeLayer.welcomeLayerBo.addBtn();
        welcomeLayer.myLayer.setEnabled(true);
        // With the flag cleared, BalloonMoveUpCallback scrolls the garden again on its next stop.
        CommonData.isReturn = false;
    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }
}
