/*
 * A prop in the finding game that reacts to its first touch. When that touch is released it spawns
 * two FindingFlower bursts centred on itself, passes the touch point and itself to the second
 * burst, and plays the find-out sound. The hasBeenTouched flag makes later touches do nothing.
 * Only the first constructor scales the item up and enables touch itself.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.R;
import com.ralbetec.babybus.kaleidoscope.layer.FindingLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

/**
 * 道具
 */
public class Item extends SYSprite implements Const {

	public int index;
	public FindingLayer findingLayer;
	public String name;
	/**
	 * Set on the first touch release and never cleared, so the bursts and the sound happen only
	 * once per item.
	 */
	boolean hasBeenTouched = false;

	public Item(Texture2D tex, float offsetX, float offsetY, int index,
			FindingLayer findingLayer) {
		super(tex, offsetX, offsetY);

		this.index = index;
		this.findingLayer = findingLayer;

		// Enlarged to 1.5 times and made touchable here; the rect-based constructors below do
		// neither.
		setScale(1.5f);
		setTouchEnabled(true);
	}

	public Item(Texture2D tex, WYRect rect, String name, float offsetX,
			float offsetY) {
		super(tex, rect);
		this.name = name;
		this.setPosition(offsetX, offsetY);
	}

	public Item(Texture2D tex, WYRect rect, String name, float offsetX,
			float offsetY, FindingLayer findingLayer) {
		super(tex, rect);
		this.name = name;
		this.findingLayer = findingLayer;
		this.setPosition(offsetX, offsetY);
	}

	public Item(Texture2D tex, WYRect rect, String name, float offsetX,
			float offsetY, FindingLayer findingLayer, int index) {
		super(tex, rect);
		this.name = name;
		this.findingLayer = findingLayer;
		this.index = index;
		this.setPosition(offsetX, offsetY);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Screen coordinates are converted to GL coordinates; the second flower carries this point
		// into its display callback.
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());

		if (hasBeenTouched == false) {
			hasBeenTouched = true;
			// The first burst shrinks from 1.5 to 0.6, turns +180 degrees and removes itself. The
			// second grows from 0.6 to 1.5, turns -180 degrees and then triggers the display
			// callback with this item.
			FindingFlower findingFlower = new FindingFlower(Textures.flower1,
					getWidth() / 2, getHeight() / 2, 1.5f, 0.6f, 180,
					findingLayer, false);
			FindingFlower findingFlower2 = new FindingFlower(Textures.flower2,
					getWidth() / 2, getHeight() / 2, 0.6f, 1.5f, -180,
					findingLayer, true, name, point, this);
			this.addChild(findingFlower);
			this.addChild(findingFlower2);

			AudioManager.playEffect(R.raw.findout);
		}

		// Returns true on every touch release, including repeats that do nothing.
		return true;
	}

}
