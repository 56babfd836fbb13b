/*
 * Tracks the finding game's progress and leads out to the garden. Each time a counting action
 * ends, onStop sets the counter sprite from findingLayerBo.count, records a find in countList,
 * plays a sound and bursts a ring particle at the stored x, y. The fifth entry starts a timed
 * chain. After 0.5 s focusDoor scrolls to the door. After a further 0.5 s scaleUp replaces the
 * layer's children with an open-door view and zooms in. When the zoom ends, Go2GardenCallback
 * switches scenes.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.FindingLayer;
import com.ralbetec.babybus.kaleidoscope.particle.ParticleRing;
import com.ralbetec.babybus.kaleidoscope.sprite.CountNum;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class CountNumCallback implements Action.Callback {
    public FindingLayer findingLayer;
    public ScrollableLayer scrollableLayer;
    public TargetSelector selector;
    private ParticleSystem emitter;

    /**
     * Where this callback's particle ring appears, fixed when the callback is created.
     */
    public float x,y;
    public CountNumCallback(FindingLayer findingLayer, float x, float y) {
        this.findingLayer = findingLayer;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        CountNum num = findingLayer.findingLayerBo.num;
        int count = findingLayer.findingLayerBo.count;
        num.setTexByCount(count);
        // Only the list's size is read, as the number of finds; the stored 1 itself carries
        // nothing.
        findingLayer.countList.add(1);
        AudioManager.playEffect(R.raw.flyin);
        addParticle(x,y);
        //播放门开动画
        if (findingLayer.countList.size() == 5) {
            // The check is for equality, so a sixth entry would not start the door sequence again.
            findingLayer.scheduleOnce(new TargetSelector(this,"focusDoor(float)",new Float[]{0.0F}),0.5F);
        }
    }

    public void focusDoor(float dt){
        scrollableLayer = findingLayer.findingLayerBo.gameScrollableLayer.scrollableLayer;
        // Jumps the scrollable layer to a fixed x offset of 533, with no scrolling animation.
        scrollableLayer.setOffsetX(533);
        selector = new TargetSelector(this,"scaleUp(float)",new Float[]{0.0F});
        findingLayer.scheduleOnce(selector,0.5F);
    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }

    public void scaleUp(float dt){
        // Every child of the finding layer is removed with cleanup before the static open-door
        // view is drawn.
        findingLayer.removeAllChildren(true);
        //开门音效
        AudioManager.playEffect(R.raw.door_open);
        //进入花园的动画
        SYSprite finding_bg1 = new SYSprite(Textures.findingBg1,-122,240);
        // The two backgrounds flank the door: one at x -122, one at x 677, with the door at 400,
        // all at y 240.
        SYSprite finding_bg2 = new SYSprite(Textures.findingBg2,677,240);
        SYSprite finding_door_open = new SYSprite(Textures.findingDoorOpen,400,240);
        findingLayer.addChild(finding_bg1);
        findingLayer.addChild(finding_bg2);
        findingLayer.addChild(finding_door_open);
        //镜头中心聚焦门的动画
        IntervalAction scaleTo = (IntervalAction) ScaleTo.make(1,1,3).autoRelease();
        findingLayer.runAction(scaleTo);
        //加载花园场景的回调
        scaleTo.setCallback(new Go2GardenCallback(findingLayer));
    }

    public void addParticle(float x,float y){
        // Each call makes a new emitter and overwrites the field, and earlier emitters stay on the
        // layer.
        emitter = ParticleRing.make();
        emitter.setPosition(x, y);
        findingLayer.addChild(emitter);
    }
}
