/*
 * Builds the puzzle screen: six PuzzleSprites numbered 1 to 6, each linked to
 * puzzleCoveringLayer.puzzleLayer, plus a frame centred at (400, 240). addPuzzles fills the list
 * and places piece i at row i of PUZZLE_COORD, which comes from Const.
 */
package com.ralbetec.babybus.kaleidoscope.business;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.layer.PuzzleCoveringLayer;
import com.ralbetec.babybus.kaleidoscope.sprite.PuzzleSprite;

import java.util.ArrayList;
import java.util.List;

public class PuzzleCoveringLayerBo extends SYBo implements Const {

	public SYSprite puzzleFrame;
	public List<PuzzleSprite> puzzleList = new ArrayList<PuzzleSprite>();
	public PuzzleCoveringLayer puzzleCoveringLayer;
	
	public PuzzleCoveringLayerBo(PuzzleCoveringLayer puzzleCoveringLayer){
		this.puzzleCoveringLayer = puzzleCoveringLayer;
	}
	
	/**
	 * 添加所有碎片
	 */
	public void addPuzzles(){
		// initPuzzleList appends to the list without clearing it, so each call adds six more
		// sprites, and PUZZLE_COORD needs a row for every list index.
		initPuzzleList();
		if(puzzleList!=null&&puzzleList.size()>0){
			for (int i=0;i<puzzleList.size();i++) {
				// Row i gives the x and y of the piece in list slot i, which is the piece numbered
				// i + 1.
				puzzleList.get(i).setPosition(PUZZLE_COORD[i][0], PUZZLE_COORD[i][1]);
				puzzleCoveringLayer.addChild(puzzleList.get(i));
			}
		}
		
	}
	
	/**
	 * 把所有碎片封装成一个碎片库
	 */
	public void initPuzzleList(){
		// The number given to each piece matches its texture, puzzle1 through puzzle6.
		puzzleList.add(new PuzzleSprite(Textures.puzzle1,1,puzzleCoveringLayer.puzzleLayer));
		puzzleList.add(new PuzzleSprite(Textures.puzzle2,2,puzzleCoveringLayer.puzzleLayer));
		puzzleList.add(new PuzzleSprite(Textures.puzzle3,3,puzzleCoveringLayer.puzzleLayer));
		puzzleList.add(new PuzzleSprite(Textures.puzzle4,4,puzzleCoveringLayer.puzzleLayer));
		puzzleList.add(new PuzzleSprite(Textures.puzzle5,5,puzzleCoveringLayer.puzzleLayer));
		puzzleList.add(new PuzzleSprite(Textures.puzzle6,6,puzzleCoveringLayer.puzzleLayer));
	}
	
	/**
	 * 添加边框
	 */
	public void addFrameItem(){
		puzzleFrame = new SYSprite(Textures.frame);
		puzzleFrame.setPosition(400, 240);
		puzzleCoveringLayer.addChild(puzzleFrame);
	}
}
