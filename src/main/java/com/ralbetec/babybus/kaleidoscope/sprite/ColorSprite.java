/*
 * Base for colorable pictures. A touch is handled only while paintingLayerBo.goods is this sprite.
 * The first handled touch calls the subclass's setRawData, which loads the alpha masks and fills
 * the matching sprite array. paintting colors the layer under the finger with the selected pen
 * color and copies that color into CommonData.colorList. destoryRawData frees the loaded masks.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.kaleidoscope.CommonData;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.business.PaintingLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.BitmapRawData;

public abstract class ColorSprite extends SYSprite {

	PaintingLayerBo paintingLayerBo;

	BitmapRawData[] rawdata;

	float x = 0;

	float y = 0;

	float scale = 0;

	int zorder = 0;

	/**
	 * Set on the first handled touch so the masks load only once per sprite.
	 */
	boolean hasBeenClicked = false;

	float scale_big = 1.20f;
	
	SYSprite[] sprite;

	public ColorSprite(Texture2D tex, PaintingLayerBo paintingLayerBo, float x, float y,
			int zorder) {
		super(tex);
		setTouchEnabled(true);
		this.paintingLayerBo = paintingLayerBo;
		this.x = x;
		this.y = y;
		this.zorder = zorder;
		setZOrder(zorder);
		setPosition(x, y);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		boolean result = false;
		// Pictures other than goods return false and leave the touch alone.
		if (paintingLayerBo.goods.equals(this)) {
			AudioManager.playEffect(R.raw.sound_drawing);
			if (!hasBeenClicked) {
				hasBeenClicked = true;
				setRawData();
			}
			paintting(event);
			result = true;
		}
		return result;
	}

	public void paintting(MotionEvent event) {
		WYPoint point = convertTouchToNodeSpace(event);
		int x = (int) point.x;
		// Flipped because node Y grows upward while bitmap rows run top-down. With height 300,
		// point.y 10 gives row 289.
		int y = (int) getHeight() - 1 - (int) point.y;
		// 找到触点处不透明的第一层并着色
		for (int i = 0; i < rawdata.length; i++) {
			int width = rawdata[i].width;
			// A touch outside this mask reads no pixel of it.
			if (x < 0 || y < 0 || x >= width || y >= rawdata[i].height)
				continue;
			// Pixels take 4 bytes in rows of width pixels, and byte 3 is tested as opacity; with a
			// width of 200, (5, 2) reads byte 200*2*4 + 5*4 + 3 = 1623.
			byte b = rawdata[i].data[width * y * 4 + x * 4 + 3];
			if (b != 0) {
				sprite[i].setColor(paintingLayerBo.selectedPen.color);
				// colorList slot i follows mask i, so the saved colors stay in step with the
				// layers.
				CommonData.colorList.set(i, paintingLayerBo.selectedPen.color);
				break;
			}
		}
	}

	public void destoryRawData() {
		// Before the first handled touch rawdata is null and nothing is freed.
		if (rawdata != null && rawdata.length > 0) {
			for (BitmapRawData data : rawdata)
				data.destroy();
		}
	}

	public abstract void setRawData();

}
