/*
 * Flower is a colour sprite built from six layer sprites. It takes six textures from
 * Textures.paintingPicList, centres one SYSprite per texture on itself at z-order -1, and appends
 * each layer's colour to CommonData.colorList in order. setRawData loads six bitmaps from the
 * flower image folder and fills the inherited rawdata and sprite arrays index by index, so
 * rawdata[i] belongs to the i-th layer.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.business.PaintingLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class Flower extends ColorSprite {

	SYSprite sprite1;
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;
	SYSprite sprite5;
	SYSprite sprite6;

	public Flower(Texture2D tex, PaintingLayerBo paintingLayerBo, float offsetX,
			float offsetY, int zorder) {
		super(tex, paintingLayerBo, offsetX, offsetY, zorder);
		// Indices 0 through 5 are read, so a non-empty list must hold at least six textures. A
		// null or empty list leaves every layer field null and adds no colours.
		if (Textures.paintingPicList != null
				&& Textures.paintingPicList.size() > 0) {
			sprite1 = new SYSprite(Textures.paintingPicList.get(0));
			sprite1.setPosition(getWidth() / 2, getHeight() / 2);
			// Z-order -1 draws each layer behind the parent's own texture, unlike Cup, which adds
			// its layers at the default order.
			this.addChild(sprite1, -1);

			sprite2 = new SYSprite(Textures.paintingPicList.get(1));
			sprite2.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite2, -1);

			sprite3 = new SYSprite(Textures.paintingPicList.get(2));
			sprite3.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite3, -1);

			sprite4 = new SYSprite(Textures.paintingPicList.get(3));
			sprite4.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite4, -1);

			sprite5 = new SYSprite(Textures.paintingPicList.get(4));
			sprite5.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite5, -1);

			sprite6 = new SYSprite(Textures.paintingPicList.get(5));
			sprite6.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite6, -1);

			// Colours are appended in layer order, so PaintingItem can match colorList entry i to
			// texture i.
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
		rawdata = new BitmapRawData[] {
				Utilities.loadImage("img/painting/flower/1.png", false),
				Utilities.loadImage("img/painting/flower/2.png", false),
				Utilities.loadImage("img/painting/flower/3.png", false),
				Utilities.loadImage("img/painting/flower/4.png", false),
				Utilities.loadImage("img/painting/flower/5.png", false),
				Utilities.loadImage("img/painting/flower/6.png", false) };
		// Must run after construction so the fields are set. The order must stay aligned with
		// rawdata above.
		sprite = new SYSprite[] { sprite1, sprite2, sprite3, sprite4, sprite5,
				sprite6 };
	}

}
