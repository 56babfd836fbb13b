/*
 * Sprite that, at construction, adds a "go" icon child centred horizontally and placed 12 units
 * below its own vertical centre.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Indicator extends SYSprite {
	
	public SYSprite goIcon;

	public Indicator(Texture2D tex, float offsetX, float offsetY) {
		super(tex, offsetX, offsetY);
		addGoIcon();
	}
	
	public void addGoIcon(){
		// The icon is positioned in the parent's local coordinates, so it moves with the
		// indicator.
		goIcon = new SYSprite(Textures.go,getWidth()/2,getHeight()/2-12);
		addChild(goIcon);
	}

}
