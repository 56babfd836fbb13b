/*
 * Butterfly picture for the painting screen. The constructor stacks the images from
 * Textures.paintingPicList at the sprite's center and appends the starting colors of five of them
 * to CommonData.colorList. setRawData, which ColorSprite calls on the first accepted touch, loads
 * five masks in the same order as sprite1 to sprite5. ColorSprite.paintting then tints the first
 * layer whose mask is opaque under the finger. The sixth image has no mask and no place in the
 * sprite array, so it is never recolored.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.business.PaintingLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

/**
 * 蝴蝶类
 * 
 */
public class Butterfly extends ColorSprite {
	public Butterfly(Texture2D tex, PaintingLayerBo paintingLayerBo, float x, float y, int zorder) {
		super(tex, paintingLayerBo, x, y, zorder);
		// With no pictures loaded, no layers are added and the sprite fields stay null.
		if(Textures.paintingPicList != null && Textures.paintingPicList.size() >0)
		{
			// sprite1 and sprite6 are added at z 1, above the layers at the default z, so they
			// draw on top.
			sprite1 = new SYSprite(Textures.paintingPicList.get(0));
			sprite1.setPosition(this.getWidth()/2, this.getHeight()/2);
			this.addChild(sprite1,1);
			
			sprite2 = new SYSprite(Textures.paintingPicList.get(1));
			sprite2.setPosition(this.getWidth()/2, this.getHeight()/2);
			this.addChild(sprite2);
			sprite3 = new SYSprite(Textures.paintingPicList.get(2));
			sprite3.setPosition(this.getWidth()/2, this.getHeight()/2);
			this.addChild(sprite3);
			sprite4 = new SYSprite(Textures.paintingPicList.get(3));
			sprite4.setPosition(this.getWidth()/2, this.getHeight()/2);
			this.addChild(sprite4);
			
			sprite6 = new SYSprite(Textures.paintingPicList.get(5));
			sprite6.setPosition(this.getWidth()/2, this.getHeight()/2);
			this.addChild(sprite6,1);
			
			// sprite5 is created after sprite6 but still maps to picture 4, mask 4 and sprite
			// index 4.
			sprite5 = new SYSprite(Textures.paintingPicList.get(4));
			sprite5.setPosition(this.getWidth()/2, this.getHeight()/2);
			this.addChild(sprite5);
			
			// Appended in mask order, so colorList index i matches mask i when the list starts
			// empty; paintting later overwrites these slots with set.
			CommonData.colorList.add(sprite1.getColor());
			CommonData.colorList.add(sprite2.getColor());
			CommonData.colorList.add(sprite3.getColor());
			CommonData.colorList.add(sprite4.getColor());
			CommonData.colorList.add(sprite5.getColor());	
		}
		
	}

	SYSprite sprite1;
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;
	SYSprite sprite6;
	SYSprite sprite5;
	
	@Override
	public void setRawData() {
		// Index i of rawdata and of sprite must name the same layer; paintting tests the masks
		// from 0 upward and stops at the first opaque pixel, so the lower index wins where masks
		// overlap.
		rawdata = new BitmapRawData[5];
		rawdata[0] = Utilities.loadImage("img/painting/butterfly/1.png", false);
		rawdata[1] = Utilities.loadImage("img/painting/butterfly/2.png", false);
		rawdata[2] = Utilities.loadImage("img/painting/butterfly/3.png", false);
		rawdata[3] = Utilities.loadImage("img/painting/butterfly/4.png", false);
		rawdata[4] = Utilities.loadImage("img/painting/butterfly/5.png", false);

		// Copies the fields set in the constructor, so this must run after construction.
		sprite = new SYSprite[5];
		sprite[0] = sprite1;
		sprite[1] = sprite2;
		sprite[2] = sprite3;
		sprite[3] = sprite4;
		sprite[4] = sprite5;

	}

}
