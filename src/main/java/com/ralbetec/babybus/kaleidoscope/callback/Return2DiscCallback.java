/*
 * Takes the player from the garden back to the welcome screen once the garden's downward scroll
 * ends. It sets CommonData.isReturn, which stops BalloonMoveUpCallback from scrolling the garden
 * until AfterPandaJumpCallback clears the flag. The welcome layer is built 480 pixels below its
 * rest position, with a BalloonLayer over it at z-order 1. The scene is then swapped in with a
 * 1-second cross-fade.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.business.GardenLayerBo;
import com.ralbetec.babybus.kaleidoscope.layer.BalloonLayer;
import com.ralbetec.babybus.kaleidoscope.layer.WelcomeLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class Return2DiscCallback implements Action.Callback {
    public GardenLayerBo gardenLayerBo;

    public Return2DiscCallback(GardenLayerBo gardenLayerBo) {
        this.gardenLayerBo = gardenLayerBo;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        // The flag is set first, so any BalloonMoveUpCallback that stops after this point skips
        // the garden scroll.
        CommonData.isReturn = true;
        gardenLayerBo.gardenLayer.jOnEnter();
        //停止播放背景音乐
        AudioManager.stopBackgroundMusic();
        //预加载转盘音效
        AudioManager.preloadEffect(R.raw.disc);
        //更换纹理包
        Textures.unloadAll();
        Textures.loadWelcome();
        //重新加载场景
        Scene welcome = Scene.make();
        WelcomeLayer welcomeLayer = new WelcomeLayer();
        // The layer starts one screen down, at y -480. The sky sprite, at layer y 718, then shows
        // at screen y 238.
        welcomeLayer.setPosition(0, -480);
        BalloonLayer balloonLayer = new BalloonLayer(welcomeLayer);
        welcome.addChild(welcomeLayer);
        // z-order 1 keeps the balloons above the welcome layer, which is added with no explicit
        // order.
        welcome.addChild(balloonLayer, 1);

        Director.getInstance().replaceScene(CrossFadeTransition.make_2(1.0F, welcome));


    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }
}
