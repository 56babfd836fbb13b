/*
 * When the panda's move action stops, plays a four-frame jump animation and the landing sound. It
 * then hands the panda and the welcome layer, unchanged, to AfterPandaJumpCallback, which restores
 * the panda and the screen's controls.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.WelcomeLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.sound.AudioManager;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class PandaJumpCallback implements Action.Callback {
    SYSprite panda;
    WelcomeLayer welcomeLayer;
    public PandaJumpCallback(SYSprite panda,WelcomeLayer welcomeLayer) {
        this.panda = panda;
        this.welcomeLayer = welcomeLayer;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        // At 0.2 s per frame, the four jump textures play in 0.8 s.
        Animation animation = (Animation) new Animation(1, 0.2f, Textures.jumpPanda1, Textures.jumpPanda2,Textures.jumpPanda3, Textures.jumpPanda4).autoRelease();
        Animate animate = (Animate) Animate.make(animation).autoRelease();
        //执行动画
        panda.runAction(animate);
        //执行熊猫返回UI回调
        animate.setCallback(new AfterPandaJumpCallback(panda,welcomeLayer));
        // The landing sound plays as the animation starts, not when it ends.
        AudioManager.playEffect(R.raw.pandaonground);
    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }
}
