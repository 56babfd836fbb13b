/*
 * Builds a paintable pear from five part sprites. Each part takes a texture from the shared
 * Textures.paintingPicList, sits at the pear's centre, and has its color added to
 * CommonData.colorList. setRawData then pairs five bitmaps from img/painting/pear with those
 * sprites by array position, so it relies on the constructor having created them.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.business.PaintingLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class Pear extends ColorSprite{

	/**
	 * These stay null unless paintingPicList was non-null and non-empty at construction; in that
	 * case setRawData stores nulls in the sprite array.
	 */
	SYSprite sprite1, sprite2, sprite3, sprite4, sprite5;
	public Pear(Texture2D texture, PaintingLayerBo paintingLayerBo, float x, float y, int zorder) {
		super(texture, paintingLayerBo, x, y, zorder);
		
		// Entries 0 to 4 are read, so the list must hold at least five textures here.
		if(Textures.paintingPicList != null && Textures.paintingPicList.size() > 0){
			sprite1 = new SYSprite(Textures.paintingPicList.get(0));
			sprite1.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite1);
			
			sprite2 = new SYSprite(Textures.paintingPicList.get(1));
			sprite2.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite2);
			
			sprite3 = new SYSprite(Textures.paintingPicList.get(2));
			sprite3.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite3);
			
			sprite4 = new SYSprite(Textures.paintingPicList.get(3));
			sprite4.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite4);
			
			sprite5 = new SYSprite(Textures.paintingPicList.get(4));
			sprite5.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite5);
			
			// Colors are appended, not replaced, so every new Pear adds five entries to the shared
			// list.
			CommonData.colorList.add(sprite1.getColor());
			CommonData.colorList.add(sprite2.getColor());
			CommonData.colorList.add(sprite3.getColor());
			CommonData.colorList.add(sprite4.getColor());
			CommonData.colorList.add(sprite5.getColor());
		}
	}

	@Override
	public void setRawData() {
		rawdata = new BitmapRawData[]{
				Utilities.loadImage("img/painting/pear/1.png", false),
				Utilities.loadImage("img/painting/pear/2.png", false),
				Utilities.loadImage("img/painting/pear/3.png", false),
				Utilities.loadImage("img/painting/pear/4.png", false),
				Utilities.loadImage("img/painting/pear/5.png", false)};
		// The order matches rawdata: sprite[0] pairs with 1.png and sprite[4] with 5.png.
		sprite = new SYSprite[]{sprite1, sprite2, sprite3, sprite4, sprite5};
	}

}
