/*
 * A colour layer tied to its parent puzzle screen; it stores that screen before the business
 * object adds the frame item and puzzle pieces, so those calls can reach it.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import com.ralbetec.babybus.kaleidoscope.business.PuzzleCoveringLayerBo;
import com.wiyun.engine.nodes.ColorLayer;

public class PuzzleCoveringLayer extends ColorLayer {
	public PuzzleCoveringLayerBo puzzleCoveringLayerBo = new PuzzleCoveringLayerBo(this);
	public PuzzleLayer puzzleLayer;

	public PuzzleCoveringLayer(PuzzleLayer puzzleLayer){
		super();
		this.puzzleLayer = puzzleLayer;
		puzzleCoveringLayerBo.addFrameItem();
		puzzleCoveringLayerBo.addPuzzles();
	}
}
