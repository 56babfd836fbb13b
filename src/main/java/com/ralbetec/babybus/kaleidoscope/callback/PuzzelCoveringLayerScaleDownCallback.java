/*
 * Finishes a solved puzzle and moves on to colouring. When the covering layer's scale action
 * stops, the covering layer is removed and the painting sprite grows from half to full size at the
 * screen centre over 0.5 s. One second later, go2PaitingLayer is reached through its signature
 * string. It preloads the colour sound effects, changes textures to the painting set for the
 * puzzle's index and cross-fades to a new PaintingLayer for that same index.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.PaintingLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PuzzleLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Package: com.ralbetec.babybus.kaleidoscope.callback
 */
public class PuzzelCoveringLayerScaleDownCallback implements Action.Callback {
    public PuzzleLayer puzzleLayer;

    public PuzzelCoveringLayerScaleDownCallback(PuzzleLayer puzzleLayer) {
        this.puzzleLayer = puzzleLayer;
    }

    @Override
    public void onStart(int actionId) {

    }

    @Override
    public void onStop(int actionId) {
        // Removing with cleanup true also stops any actions still running on the covering layer.
        puzzleLayer.removeChild(puzzleLayer.puzzleCoveringLayer,true);
        SYSprite painting = new SYSprite(Textures.painting);
        painting.setPosition(400,240);
        // It starts at 0.5 to match the ScaleTo's start value, so the size does not jump when the
        // action begins.
        painting.setScale(0.5f);
        puzzleLayer.addChild(painting);
        IntervalAction scaleTo = (IntervalAction) ScaleTo.make(0.5F, 0.5F, 1.0F).autoRelease();
        painting.runAction(scaleTo);
        //设置回调(进入涂色)
        puzzleLayer.scheduleOnce(new TargetSelector(this,"go2PaitingLayer(float)",new Float[]{0F}),1F);
    }

    @Override
    public void onUpdate(int actionId, float elapsed) {

    }

    /**
     * The name must match the selector string's signature exactly, including its spelling.
     */
    public void go2PaitingLayer(float dt){
        //预加载涂色音效
        preloadAudio();
        //加载涂色纹理
        Textures.unloadAll();
        // puzzleLayer.index chooses both the texture set and the PaintingLayer, so both follow the
        // puzzle just solved.
        Textures.loadPaintingByIndex(puzzleLayer.index);
        Scene painting = Scene.make();
        painting.addChild(new PaintingLayer(puzzleLayer.index));
        Director.getInstance().replaceScene(CrossFadeTransition.make_2(1.0F, painting));
    }

    public void preloadAudio(){
        // Preloads eleven colour sound effects so the painting screen can play them without a load
        // delay; the texture unload that follows does not touch audio.
        AudioManager.preloadEffect(R.raw.sound_black);
        AudioManager.preloadEffect(R.raw.sound_blue);
        AudioManager.preloadEffect(R.raw.sound_brown);
        AudioManager.preloadEffect(R.raw.sound_gray);
        AudioManager.preloadEffect(R.raw.sound_green);
        AudioManager.preloadEffect(R.raw.sound_orange);
        AudioManager.preloadEffect(R.raw.sound_pink);
        AudioManager.preloadEffect(R.raw.sound_purple);
        AudioManager.preloadEffect(R.raw.sound_red);
        AudioManager.preloadEffect(R.raw.sound_white);
        AudioManager.preloadEffect(R.raw.sound_yellow);
    }
}
