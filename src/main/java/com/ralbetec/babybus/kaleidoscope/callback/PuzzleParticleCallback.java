/*
 * When a puzzle piece's action stops, plays the correct-placement sound and starts a
 * rotating-flower particle effect on the puzzle layer, at the x, y given at construction.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.PuzzleLayer;
import com.ralbetec.babybus.kaleidoscope.particle.ParticleRotateFlower;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class PuzzleParticleCallback implements Action.Callback {
    public PuzzleLayer puzzleLayer;
    private ParticleSystem emitter;
    /**
     * The effect's position, set once at construction.
     */
    float x,y;
    public PuzzleParticleCallback(float x,float y,PuzzleLayer puzzleLayer) {
        this.x = x;
        this.y = y;
        this.puzzleLayer = puzzleLayer;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        //播放粒子效果
        addParticle(x,y);
    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }
    public void addParticle(float x, float y){
        // The sound lives inside addParticle, so any caller of addParticle also plays it.
        AudioManager.playEffect(R.raw.puzzle_right);
        // Each call makes a new emitter and replaces the field, and earlier emitters are left on
        // the layer.
        emitter = ParticleRotateFlower.make();
        puzzleLayer.addChild(emitter);
        emitter.setPosition(x,y);
    }
}
