/*
 * A plain sprite for a chosen option's content; it adds nothing to SYSprite.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;

//选项的内容，显示在目标选项下方
public class SelectedItem extends SYSprite{

	public SelectedItem(Texture2D texture) {
		super(texture);
	}

}
