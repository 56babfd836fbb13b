/*
 * Builds the puzzle screen's overlay widgets and its scene changes for the PuzzleLayer passed in
 * at construction. addCompleteItem and addBtns attach children to that layer. The two buttons
 * reach return2Welcome and replay through TargetSelector signature strings, so renaming those
 * methods or changing their single float parameter breaks the buttons. completeItem is kept in a
 * public field so CompleteItemScaleDownCallback can later remove it from the layer.
 */
package com.ralbetec.babybus.kaleidoscope.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.PreWelcomeLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PuzzleLayer;
import com.ralbetec.babybus.kaleidoscope.sprite.CompleteItem;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.utils.TargetSelector;

public class PuzzleLayerBo extends SYBo{
    public PuzzleLayer puzzleLayer;
    public CompleteItem completeItem;
    public PuzzleLayerBo(PuzzleLayer puzzleLayer) {
        this.puzzleLayer = puzzleLayer;
    }

    public void addCompleteItem(){
        completeItem = new CompleteItem(Textures.complete,puzzleLayer);
        completeItem.setPosition(400,240);
        puzzleLayer.addChild(completeItem);
    }

    public void addBtns(){

        // The selector string must match the method signature exactly, and the Float array
        // supplies the one dt argument, fixed at 0.
        SYButton returnBtn = SYButton.make(Textures.home,new TargetSelector(this,"return2Welcome(float)",new Float[]{0F}));
        SYButton refreshBtn = SYButton.make(Textures.refresh,new TargetSelector(this,"replay(float)",new Float[]{0F}));

        returnBtn.setPosition(60,420);
        refreshBtn.setPosition(740,420);

        // Both buttons are added at z-order 2.
        puzzleLayer.addChild(refreshBtn, 2);
        puzzleLayer.addChild(returnBtn, 2);
    }

    public void return2Welcome(float dt){
        AudioManager.playEffect(R.raw.click);
        AudioManager.stopBackgroundMusic();
        // Every texture is unloaded before the pre-welcome set is loaded, so the new scene starts
        // from that set alone.
        Textures.unloadAll();
        Textures.loadPreWelcome();
        Scene returnPreWelcome = Scene.make();
        returnPreWelcome.addChild(new PreWelcomeLayer());
        Director.getInstance().replaceScene(CrossFadeTransition.make_2(1.0f, returnPreWelcome));
    }
    public void replay(float dt){
        AudioManager.playEffect(R.raw.click);
        Scene replay = Scene.make();
        // Replay builds a fresh PuzzleLayer with the same index and does not reset the current
        // one.
        replay.addChild(new PuzzleLayer(puzzleLayer.index));
        Director.getInstance().replaceScene(CrossFadeTransition.make_2(1.0F, replay));
    }

}
