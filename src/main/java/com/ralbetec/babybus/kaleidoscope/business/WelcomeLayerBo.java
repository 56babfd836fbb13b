/*
 * Adds the welcome screen's sprites and its home button to a WelcomeLayer, and switches to the
 * pre-welcome scene when that button is pressed. The add methods only attach children. Grass goes
 * at z-order 3 and the button at 2, so the grass draws above the button where they overlap.
 * AfterPandaJumpCallback calls addBtn once the panda's jump ends. Unlike PuzzleLayerBo,
 * return2Welcome replaces the scene with no cross-fade.
 */
package com.ralbetec.babybus.kaleidoscope.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.PreWelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class WelcomeLayerBo extends SYBo{
    public WelcomeLayer welcomeLayer;
    public SYButton returnBtn;
    public WelcomeLayerBo(WelcomeLayer welcomeLayer) {
        this.welcomeLayer = welcomeLayer;
    }

    public void addGrass(){
        SYSprite discGrass = new SYSprite(Textures.discGrass);
        // The bottom-centre anchor puts the grass on the screen's bottom edge, centred at x 400.
        discGrass.setAnchor(0.5F, 0);
        discGrass.setPosition(400, 0);
        welcomeLayer.addChild(discGrass, 3);
    }
    public void addSky(){
        SYSprite sky = new SYSprite(Textures.gardenSky);
        // y 718 lies above the 480-high screen. Return2DiscCallback starts this layer at y -480,
        // which brings the sky to screen y 238, near the centre.
        sky.setPosition(400, 718);
        welcomeLayer.addChild(sky);
    }
    public void addPanda(){
        SYSprite panda = new SYSprite(Textures.pandaWithTelescope, 200, 100);
        welcomeLayer.addChild(panda);
    }
    public void addBtn(){
        // Each call makes a new button and overwrites returnBtn, so two calls leave two buttons on
        // the layer.
        returnBtn = SYButton.make(Textures.home, new TargetSelector(this, "return2Welcome(float)", new Float[]{0F}));
        returnBtn.setPosition(55,435);
        welcomeLayer.addChild(returnBtn, 2);

    }
    public void return2Welcome(float dt){
        AudioManager.playEffect(R.raw.click);
        AudioManager.stopBackgroundMusic();
        Textures.unloadAll();
        Textures.loadPreWelcome();
        Scene returnPreWelcome = Scene.make();
        returnPreWelcome.addChild(new PreWelcomeLayer());
        // The scene is swapped at once, with no transition.
        Director.getInstance().replaceScene(returnPreWelcome);
    }
}
