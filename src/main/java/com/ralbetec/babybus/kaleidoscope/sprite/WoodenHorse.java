/*
 * Builds a paintable wooden horse from seven part sprites. addSprites creates them from
 * Textures.paintingPicList entries 0 to 6, centres them on the horse, and appends each part's
 * color to CommonData.colorList. setRawData loads seven bitmaps from img/painting/woodenhorse and
 * pairs them by array position with the same sprites, so it must run after addSprites has filled
 * the fields.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.business.PaintingLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

//木马
public class WoodenHorse extends ColorSprite{

	/**
	 * These are null until addSprites runs with a non-null, non-empty paintingPicList.
	 */
	SYSprite sprite1, sprite2, sprite3, sprite4, sprite5, sprite6, sprite7;
	public WoodenHorse(Texture2D texture, PaintingLayerBo paintingLayerBo, float x, float y, int zorder) {
		super(texture, paintingLayerBo, x, y, zorder);
		
		// Called once here, but the method is public; each further call creates another seven
		// children and adds seven more colors.
		addSprites();
	}

	@Override
	public void setRawData() {
		rawdata = new BitmapRawData[]{
				Utilities.loadImage("img/painting/woodenhorse/1.png", false),
				Utilities.loadImage("img/painting/woodenhorse/2.png", false),
				Utilities.loadImage("img/painting/woodenhorse/3.png", false),
				Utilities.loadImage("img/painting/woodenhorse/4.png", false),
				Utilities.loadImage("img/painting/woodenhorse/5.png", false),
				Utilities.loadImage("img/painting/woodenhorse/6.png", false),
				Utilities.loadImage("img/painting/woodenhorse/7.png", false)};
		// sprite[i] pairs with rawdata[i], from sprite1 with 1.png through sprite7 with 7.png;
		// null fields pass through as null entries.
		sprite = new SYSprite[]{sprite1, sprite2, sprite3, sprite4, sprite5, sprite6, sprite7};
	}
	
	public void addSprites(){
		// Seven entries, indexes 0 to 6, are read below, so the list must hold at least seven
		// textures.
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
			
			sprite6 = new SYSprite(Textures.paintingPicList.get(5));
			sprite6.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite6);
			
			sprite7 = new SYSprite(Textures.paintingPicList.get(6));
			sprite7.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite7);
			
			// The colors go in the same order as the sprites, and colorList grows by seven per
			// call.
			CommonData.colorList.add(sprite1.getColor());
			CommonData.colorList.add(sprite2.getColor());
			CommonData.colorList.add(sprite3.getColor());
			CommonData.colorList.add(sprite4.getColor());
			CommonData.colorList.add(sprite5.getColor());
			CommonData.colorList.add(sprite6.getColor());
			CommonData.colorList.add(sprite7.getColor());
		}
	}

}
