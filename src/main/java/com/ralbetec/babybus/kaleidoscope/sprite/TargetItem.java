/*
 * A plain sprite for the large target image; it adds nothing to SYSprite.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;

//周围围绕小star的大图片
public class TargetItem extends SYSprite{

	public TargetItem(Texture2D texture) {
		super(texture);
	}

}
