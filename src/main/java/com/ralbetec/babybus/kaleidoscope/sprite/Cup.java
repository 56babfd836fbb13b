/*
 * Cup is a colour sprite built from eight stacked layer sprites. At construction it takes eight
 * layer textures from Textures.paintingPicList, centres one SYSprite per texture on itself, and
 * appends each layer's current colour to CommonData.colorList. setRawData then loads eight bitmaps
 * from the cup image folder and fills the inherited rawdata and sprite arrays in the same order,
 * so rawdata[i] belongs to the i-th layer sprite.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.business.PaintingLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class Cup extends ColorSprite {

	SYSprite sprite1;
	SYSprite sprite2;
	SYSprite sprite3;
	SYSprite sprite4;
	SYSprite sprite5;
	SYSprite sprite6;
	SYSprite sprite7;
	SYSprite sprite8;

	public Cup(Texture2D tex, PaintingLayerBo paintingLayerBo, float offsetX,
			float offsetY, int zorder) {
		super(tex, paintingLayerBo, offsetX, offsetY, zorder);
		// The branch reads indices 0 through 7, so a non-empty list must hold at least eight
		// textures. When the list is null or empty, all eight fields stay null and nothing is
		// added to colorList.
		if (Textures.paintingPicList != null
				&& Textures.paintingPicList.size() > 0) {

			sprite1 = new SYSprite(Textures.paintingPicList.get(0));
			// Each layer is placed at half the parent's width and height, so all layers sit
			// exactly over the parent's centre.
			sprite1.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite1);

			sprite2 = new SYSprite(Textures.paintingPicList.get(1));
			sprite2.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite2);

			sprite3 = new SYSprite(Textures.paintingPicList.get(2));
			sprite3.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite3);

			sprite4 = new SYSprite(Textures.paintingPicList.get(3));
			sprite4.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite4);

			sprite5 = new SYSprite(Textures.paintingPicList.get(4));
			sprite5.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite5);

			sprite6 = new SYSprite(Textures.paintingPicList.get(5));
			sprite6.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite6);

			sprite7 = new SYSprite(Textures.paintingPicList.get(6));
			sprite7.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite7);

			sprite8 = new SYSprite(Textures.paintingPicList.get(7));
			sprite8.setPosition(getWidth() / 2, getHeight() / 2);
			this.addChild(sprite8);

			// Colours are appended in layer order, so positions in colorList follow sprite1 to
			// sprite8. PaintingItem later reads colorList by the same index to tint its copies.
			CommonData.colorList.add(sprite1.getColor());
			CommonData.colorList.add(sprite2.getColor());
			CommonData.colorList.add(sprite3.getColor());
			CommonData.colorList.add(sprite4.getColor());
			CommonData.colorList.add(sprite5.getColor());
			CommonData.colorList.add(sprite6.getColor());
			CommonData.colorList.add(sprite7.getColor());
			CommonData.colorList.add(sprite8.getColor());
		}

	}

	@Override
	public void setRawData() {
		rawdata = new BitmapRawData[] {
				Utilities.loadImage("img/painting/cup/1.png", false),
				Utilities.loadImage("img/painting/cup/2.png", false),
				Utilities.loadImage("img/painting/cup/3.png", false),
				Utilities.loadImage("img/painting/cup/4.png", false),
				Utilities.loadImage("img/painting/cup/5.png", false),
				Utilities.loadImage("img/painting/cup/6.png", false),
				Utilities.loadImage("img/painting/cup/7.png", false),
				Utilities.loadImage("img/painting/cup/8.png", false) };
		// This only holds real sprites after the constructor filled the fields. Its order must
		// match rawdata above, because the two arrays are paired by index.
		sprite = new SYSprite[] { sprite1, sprite2, sprite3, sprite4, sprite5,
				sprite6, sprite7, sprite8 };

	}

}
