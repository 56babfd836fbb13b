/*
 * Action callback that, once the action it is attached to stops, leaves the spinning-disc screen
 * and opens the puzzle for the stored index. go2Puzzle first shuts down the disc layer's touch and
 * polling. It then swaps the texture set and cross-fades over one second to a new scene holding a
 * PuzzleLayer.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.layer.Box2DLayer;
import com.ralbetec.babybus.kaleidoscope.layer.PuzzleLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;

public class ShowDiscItemCallback implements Action.Callback {
	public int index;
	public Box2DLayer box2DLayer;
	public ShowDiscItemCallback(int index,Box2DLayer box2dLayer) {
		this.index=index;
		this.box2DLayer=box2dLayer;
	}
	@Override
	public void onStart(int actionId) {
		
	}

	@Override
	public void onStop(int actionId) {
		go2Puzzle(index);
	}

	@Override
	public void onUpdate(int actionId, float elapsed) {
		
	}
  
	public void go2Puzzle(int index) {
		box2DLayer.setTouchEnabled(false);
		// Stops the chooseAnimals polling so it no longer ticks on the layer that is about to be
		// replaced.
		box2DLayer.unschedule(box2DLayer.selector);
		AudioManager.stopBackgroundMusic();
		Textures.unloadAll();
		Textures.loadPuzzleByIndex(index);
		Scene scene=Scene.make();
		scene.addChild(new PuzzleLayer(index));
		Director.getInstance().replaceScene(CrossFadeTransition.make_2(1.0f, scene));		
	}
}
