/*
 * A digit sprite that shows a count by swapping its texture; setTexByCount handles 0 to 5 only. It
 * stores a FindingLayerBo but none of its own code uses it.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.business.FindingLayerBo;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 计数数字显示类
 * 
 */
public class CountNum extends SYSprite {

	public FindingLayerBo findingLayerBo;

	public CountNum(Texture2D tex,float x,float y, FindingLayerBo findingLayerBo) {
		super(tex,x,y);
		this.findingLayerBo = findingLayerBo;
	}

	/**
	 * 设置纹理
	 */
	public void setTexByCount(int count)
	{
		// Counts outside 0 to 5 keep the current texture, so a count of 6 leaves the previous
		// digit on screen.
		switch (count)
		{
			case 0:
				this.setTexture(Textures.num0);
				break;
			case 1:
				this.setTexture(Textures.num1);
				break;
			case 2:
				this.setTexture(Textures.num2);
				break;
			case 3:
				this.setTexture(Textures.num3);
				break;
			case 4:
				this.setTexture(Textures.num4);
				break;
			case 5:
				this.setTexture(Textures.num5);
				break;
			default:
				break;
		}
	}


}
