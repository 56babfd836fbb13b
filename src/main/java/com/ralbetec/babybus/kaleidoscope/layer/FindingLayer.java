/*
 * Sets up the find game screen. The constructor creates the count list and a FindingLayerBo bound
 * to this layer. The Bo adds the background, scroll area, buttons, item bar, counter and required
 * items in that order. Finally the constructor preloads the sound effects used during play.
 */
package com.ralbetec.babybus.kaleidoscope.layer;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.business.FindingLayerBo;
import com.wiyun.engine.sound.AudioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * findingLayer 该类是find玩法的类
 * 
 */
public class FindingLayer extends SYLayer {
	// ----------------------------------------------------------------------
	/** find对应的层 */
	public FindingLayerBo findingLayerBo;
	/** 游戏计数用 */
	public List<Integer> countList;
	/** find玩法的索引 */
	public int index;

	// ----------------------------------------------------------------------
	public FindingLayer(int index) {
		countList = new ArrayList<Integer>();
		findingLayerBo = new FindingLayerBo(this);
		// Assigned before the add calls below, so any of them that reads index sees the value.
		this.index = index;
		findingLayerBo.addBackground(Textures.findingBg1, this);
		findingLayerBo.addScrollableLayer();
		findingLayerBo.addBtns();
		findingLayerBo.addItemBar();
		findingLayerBo.addCountNum();
		findingLayerBo.addRequiredItems();
		AudioManager.preloadEffect(R.raw.findout);
		AudioManager.preloadEffect(R.raw.mill);
		AudioManager.preloadEffect(R.raw.penguin_play);
		AudioManager.preloadEffect(R.raw.flyin);
		AudioManager.preloadEffect(R.raw.mushroom_jump);
		AudioManager.preloadEffect(R.raw.blow);
		AudioManager.preloadEffect(R.raw.door_open);
	}
}
