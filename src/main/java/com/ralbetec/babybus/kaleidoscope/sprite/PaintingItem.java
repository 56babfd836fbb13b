/*
 * A preview copy of a painting. The first constructor overlays centred layer sprites from
 * Textures.paintingPicList behind its own texture, tints layer i with CommonData.colorList entry i
 * when one exists, picks a base scale from index, and pulses forever. The second constructor only
 * records index and name.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;

import java.util.List;

public class PaintingItem extends SYSprite {

	/**
	 * 展示图片
	 */
	public PaintingItem(Texture2D tex, float offsetX, float offsetY, int index) {
		super(tex, offsetX, offsetY);
		this.index = index;
		// texList is filled by its field initializer, which runs after super() and before this
		// body, so it already refers to Textures.paintingPicList here.
		if (texList != null && texList.size() > 0) {
			// The loop stops at size - 1, so the last texture gets no overlay. With eight
			// textures, indices 0 to 6 are drawn.
			for (int i = 0; i < texList.size() - 1; i++) {
				SYSprite sprite = new SYSprite(texList.get(i));
				sprite.setPosition(getWidth() / 2,getHeight() / 2);
				this.addChild(sprite, -1);

				// A layer keeps its own colour when colorList has no entry for its index.
				if (CommonData.colorList != null && CommonData.colorList.size() >= i+1)
					sprite.setColor(CommonData.colorList.get(i));
			}
		}

		// Base scale by index: 3 or 4 gives 0.12, 5 gives 0.17, 6 gives 0.2, and any other value
		// gives 0.28.
		if(index==3||index==4)
			setScale(0.12f);
		else if(index==5)
			setScale(0.17f);
		else if(index==6)
			setScale(0.2f);
		else 
			setScale(0.28f);
		// Pulses from the base scale to 0.05 above it over 0.5 seconds, then back, forever.
		// Example: index 6 swings between 0.2 and 0.25.
		IntervalAction scale = ScaleTo.make(0.5f, getScale(), getScale()+0.05f);
		IntervalAction reverse = scale.reverse();
		Sequence seq = Sequence.make(scale, reverse);
		RepeatForever repeat = RepeatForever.make(seq);
		this.runAction((Action) repeat.autoRelease());
	}

	/**
	 * 添加图片
	 */
	public PaintingItem(Texture2D tex, float offsetX, float offsetY, int index,
			String name) {
		super(tex, offsetX, offsetY);
		this.index = index;
		this.name = name;
	}

	/**
	 * Holds the same list reference as Textures.paintingPicList at construction time.
	 */
	public List<Texture2D> texList = Textures.paintingPicList;
	public int index;
	public String name;

}
