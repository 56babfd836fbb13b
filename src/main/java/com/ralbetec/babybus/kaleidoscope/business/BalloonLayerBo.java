/*
 * Animates the balloon's arrival and the panda's landing on the welcome screen. Built with a
 * GardenLayer, it only places and raises the balloon. Built with a WelcomeLayer, it schedules
 * moveDown every 0.3 s, which lifts the welcome layer 5 units per tick. Once that layer is above
 * -200, the schedule stops and pandaJump2Ground removes the balloon layer and drops a panda sprite
 * while the welcome layer slides to y 0.
 */
package com.ralbetec.babybus.kaleidoscope.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.callback.BalloonMoveUpCallback;
import com.ralbetec.babybus.kaleidoscope.callback.PandaJumpCallback;
import com.ralbetec.babybus.kaleidoscope.layer.BalloonLayer;
import com.ralbetec.babybus.kaleidoscope.layer.GardenLayer;
import com.ralbetec.babybus.kaleidoscope.layer.WelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.sprite.Balloon;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

import java.util.List;

public class BalloonLayerBo extends SYBo {

    /**
     * Public so the stop check in moveDown can unschedule it through balloonLayer.balloonLayerBo.
     */
    public TargetSelector selector;

    public BalloonLayer balloonLayer;

    public GardenLayer gardenLayer;

    public WelcomeLayer welcomeLayer;

    public Balloon balloon;

    List<SYSprite> blockList;

    public BalloonLayerBo(BalloonLayer balloonLayer, GardenLayer gardenLayer) {
        this.balloonLayer = balloonLayer;
        this.gardenLayer = gardenLayer;

    }

    public BalloonLayerBo(BalloonLayer balloonLayer, WelcomeLayer welcomeLayer) {
        this.balloonLayer = balloonLayer;
        this.welcomeLayer = welcomeLayer;
        selector = new TargetSelector(this, "moveDown(float)",
                new Float[]{0.0F});
        welcomeLayer.schedule(selector, 0.3f);
    }

    /**
     * On a first visit the balloon is created below the screen at y -350, the start of moveUp.
     * When CommonData.isReturn is set it is created at 70, moveUp's end point, and tied to
     * balloonLayer rather than this object.
     */
    public void addBalloon() {
        if (!CommonData.isReturn) {
            balloon = new Balloon(Textures.balloonBasket, 200, -350, this);
            balloonLayer.addChild(balloon);
        } else {
            this.balloon = new Balloon(Textures.balloonBasket, 200, 70,
                    balloonLayer);
            balloonLayer.addChild(balloon);
        }
    }

    public void moveUp() {
        // Needs the GardenLayer constructor: the callback reads gardenLayer.gardenLayerBo, and
        // gardenLayer stays null under the WelcomeLayer one.
        IntervalAction moveTo = MoveTo.make(4.0f, 200, -350, 200, 70);
        moveTo.autoRelease();
        balloon.runAction(moveTo);
        moveTo.setCallback(new BalloonMoveUpCallback(gardenLayer.gardenLayerBo));
    }

    /**
     * The 0.3 s move matches the schedule interval, so each move lasts about one tick.
     */
    public void moveDown(float delta) {
        IntervalAction moveTo = MoveTo.make(0.3f, 0,
                welcomeLayer.getPositionY(), 0,
                welcomeLayer.getPositionY() + 5);
        moveTo.autoRelease();
        welcomeLayer.runAction(moveTo);

        // The check goes through balloonLayer's welcomeLayer and balloonLayerBo, so it relies on
        // those pointing at this object's layer and selector.
        if (balloonLayer.welcomeLayer.getPositionY() > -200) {
            balloonLayer.welcomeLayer.unschedule(balloonLayer.balloonLayerBo.selector);
            this.pandaJump2Ground();
        }
    }

    public void pandaJump2Ground() {
        if(balloonLayer!=null){
            balloonLayer.getParent().removeChild(balloonLayer, true);
        }
        Balloon balloon = balloonLayer.balloonLayerBo.balloon;
        SYSprite panda = new SYSprite(Textures.jumpPanda1);
        // The panda starts 200 units above the balloon and falls to y 100 at x 200 over 1 s. The
        // welcome layer slides to y 0 over the same second, and the callback is attached to the
        // layer's move.
        panda.setPosition(balloon.getPositionX(), balloon.getPositionY() + 200);
        balloonLayer.welcomeLayer.addChild(panda);

        IntervalAction moveTo1 = MoveTo
                .make(1, 0, balloonLayer.welcomeLayer.getPositionY(), 0, 0);
        moveTo1.autoRelease();
        balloonLayer.welcomeLayer.runAction(moveTo1);
        IntervalAction moveTo2 = MoveTo.make(1, 200, panda.getPositionY(), 200,
                100);
        moveTo2.autoRelease();
        panda.runAction(moveTo2);
        AudioManager.playEffect(R.raw.panda_down);
        moveTo1.setCallback(new PandaJumpCallback(panda, balloonLayer.welcomeLayer));
    }

}
