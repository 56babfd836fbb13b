/*
 * Engine sprite showing a single texture, with no behaviour of its own.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

public class Disc extends Sprite {

	public Disc(Texture2D tex) {
		super(tex);
	}

}
