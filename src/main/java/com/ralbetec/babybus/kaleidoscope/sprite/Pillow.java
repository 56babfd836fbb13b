/*
 * Builds a paintable pillow from six part sprites, textured from Textures.paintingPicList entries
 * 0 to 5. The parts are centred on the pillow and added at z-order -1 so they draw beneath its own
 * texture. Each part's color is appended to CommonData.colorList. setRawData loads six bitmaps
 * from img/painting/pillow and pairs them by position with the same sprites, so it depends on the
 * constructor having filled those fields.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.business.PaintingLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

//枕头
public class Pillow extends ColorSprite{

	/**
	 * These are null unless paintingPicList was non-null and non-empty at construction.
	 */
	SYSprite sprite1, sprite2, sprite3, sprite4, sprite5, sprite6;
	
	public Pillow(Texture2D texture, PaintingLayerBo paintingLayerBo, float x,
			float y, int zorder) {
		super(texture, paintingLayerBo, x, y, zorder);
		// Six entries are read, so the list must hold at least six textures for this shape.
		if(Textures.paintingPicList != null && Textures.paintingPicList.size() > 0){
			
			sprite1 = new SYSprite(Textures.paintingPicList.get(0));
			sprite1.setPosition(getWidth() / 2, getHeight() / 2);
			// Z-order -1 places the part below the parent's own texture; the other painting shapes
			// add their parts at the default order.
			addChild(sprite1, -1);
			
			sprite2 = new SYSprite(Textures.paintingPicList.get(1));
			sprite2.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite2, -1);
			
			sprite3 = new SYSprite(Textures.paintingPicList.get(2));
			sprite3.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite3, -1);
			
			sprite4 = new SYSprite(Textures.paintingPicList.get(3));
			sprite4.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite4, -1);
			
			sprite5 = new SYSprite(Textures.paintingPicList.get(4));
			sprite5.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite5, -1);
			
			sprite6 = new SYSprite(Textures.paintingPicList.get(5));
			sprite6.setPosition(getWidth() / 2, getHeight() / 2);
			addChild(sprite6, -1);
			
			// This appends, so each new Pillow grows the shared list by six.
			CommonData.colorList.add(sprite1.getColor());
			CommonData.colorList.add(sprite2.getColor());
			CommonData.colorList.add(sprite3.getColor());
			CommonData.colorList.add(sprite4.getColor());
			CommonData.colorList.add(sprite5.getColor());
			CommonData.colorList.add(sprite6.getColor());
		}
	}

	@Override
	public void setRawData() {
		rawdata = new BitmapRawData[]{
				Utilities.loadImage("img/painting/pillow/1.png", false),
				Utilities.loadImage("img/painting/pillow/2.png", false),
				Utilities.loadImage("img/painting/pillow/3.png", false),
				Utilities.loadImage("img/painting/pillow/4.png", false),
				Utilities.loadImage("img/painting/pillow/5.png", false),
				Utilities.loadImage("img/painting/pillow/6.png", false)};
		// sprite[i] pairs with rawdata[i], from sprite1 with 1.png through sprite6 with 6.png.
		sprite = new SYSprite[]{sprite1, sprite2, sprite3, sprite4, sprite5, sprite6};
	}

}
