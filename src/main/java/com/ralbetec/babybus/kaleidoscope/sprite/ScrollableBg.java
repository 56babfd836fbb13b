/*
 * A background sprite that carries selectable Item children drawn over it, with an index to tell
 * backgrounds apart.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

//此bg是指有一系列可选项的bg，主要有可选择的显示在bg图片上，起到按钮作用
public class ScrollableBg extends SYSprite implements Const{

	public int index;	//指定为第几个bg，这样可以用来区分
	
	public ScrollableBg(Texture2D texture, int index) {
		super(texture);
		this.index = index;
	}
	
	/**
	 * Creates an Item from the given texture, rect, id and position, attaches it as a child, and
	 * returns it for the caller to keep.
	 */
	public SYSprite addBgChild(Texture2D texture, WYRect rect, String id, float x, float y){
		Item item = new Item(texture, rect, id, x, y );
		addChild(item);
		
		return item;
	}

}
