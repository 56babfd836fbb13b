/*
 * Ends the finding scene once the door zoom stops. It builds the garden scene, a GardenLayer with
 * a BalloonLayer over it, and swaps it in with a 1-second cross-fade. Before any garden layer is
 * constructed, it pauses the finding layer's actions and changes the textures to the garden set.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.layer.BalloonLayer;
import com.ralbetec.babybus.kaleidoscope.layer.FindingLayer;
import com.ralbetec.babybus.kaleidoscope.layer.GardenLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class Go2GardenCallback implements Action.Callback {
    public FindingLayer findingLayer;

    public Go2GardenCallback(FindingLayer findingLayer) {
        this.findingLayer = findingLayer;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        // Pausing keeps the finding layer's remaining actions from running during the cross-fade.
        // The true flag extends the pause to its children.
        ActionManager.getInstance().pauseAllActions(findingLayer, true);
        AudioManager.stopBackgroundMusic();
        // Unloading and loading come before the layers are constructed, so anything they take from
        // Textures comes from the garden set.
        Textures.unloadAll();
        Textures.loadGarden();
        Scene nextScene = Scene.make();
        GardenLayer gardenLayer = new GardenLayer();
        // The balloon layer is given the garden layer and added after it, so it is drawn on top.
        BalloonLayer balloonLayer = new BalloonLayer(gardenLayer);
        nextScene.addChild(gardenLayer);
        nextScene.addChild(balloonLayer);
        Director.getInstance().replaceScene(CrossFadeTransition.make_2(1.0F, nextScene));
    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }
}
