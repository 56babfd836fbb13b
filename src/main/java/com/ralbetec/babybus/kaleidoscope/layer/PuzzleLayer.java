/*
 * Builds the puzzle screen: the business object adds the background, buttons and completion item,
 * then the covering layer holding the pieces is built against this layer. The puzzle music starts,
 * and the right and wrong sounds are preloaded.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.business.PuzzleLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class PuzzleLayer extends SYLayerAd {
	public PuzzleCoveringLayer puzzleCoveringLayer;
	/**
	 * orderCount starts at 1, unlike count, which takes the int default of 0.
	 */
	public int orderCount = 1;
	public int index;
	public PuzzleLayerBo puzzleLayerBo = new PuzzleLayerBo(this);
	public int count;
	public PuzzleLayer(int index){
		super();
		this.index = index;
		puzzleLayerBo.addBackground(Textures.puzzleBg, this);
		puzzleLayerBo.addBtns();
		puzzleLayerBo.addCompleteItem();
		// Built after the other visual parts, so index and the builder's items already exist when
		// the covering layer's constructor runs its own builder calls.
		puzzleCoveringLayer = new PuzzleCoveringLayer(this);
		AudioManager.playBackgroundMusic(R.raw.puzzleandfinding);
		AudioManager.preloadEffect(R.raw.puzzle_right);
		AudioManager.preloadEffect(R.raw.puzzle_wrong);
	}

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams layoutparam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutparam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		return layoutparam;
	}
}
