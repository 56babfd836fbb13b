/*
 * A sprite that plays a short burst as soon as it is built. It pulses in scale between startScale
 * and endScale twice while turning by endRotation from a random start angle, and both motions last
 * 0.8 seconds. When the burst ends it either removes itself or, if callbackFlag is true, hands
 * name, point, findingLayer and the touched item to ShowDisplayItemCallBack.
 */
package com.ralbetec.babybus.kaleidoscope.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.RemoveSelfCallBack;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.kaleidoscope.callback.ShowDisplayItemCallBack;
import com.ralbetec.babybus.kaleidoscope.layer.FindingLayer;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;

public class FindingFlower extends SYSprite implements Const {

	WYPoint point;
	float rotateAngle;
	boolean callbackFlag;
	String name;
	Item item;
	FindingLayer findingLayer;
	float startScale;
	float endScale;
	float endRotation;

	public FindingFlower(Texture2D tex, float offsetX, float offsetY,
			float startScale, float endScale, float endRotation,
			FindingLayer findingLayer, boolean callbackFlag) {
		super(tex, offsetX, offsetY);
		// Random start angle in the range [0, 360), so each burst starts at a different
		// orientation.
		this.rotateAngle = (float) (Math.random() * 360);
		this.startScale = startScale;
		this.endScale = endScale;
		this.endRotation = endRotation;
		this.findingLayer = findingLayer;
		this.callbackFlag = callbackFlag;
		RotateAndScale();
	}

	/**
	 * Use this constructor when callbackFlag is true, because the display callback needs name,
	 * point and item. The shorter constructor leaves these three null.
	 */
	public FindingFlower(Texture2D tex, float offsetX, float offsetY,
			float startScale, float endScale, float endRotation,
			FindingLayer findingLayer, boolean callbackFlag, String name,
			WYPoint point, Item item) {
		super(tex, offsetX, offsetY);
		this.rotateAngle = (float) (Math.random() * 360);
		this.startScale = startScale;
		this.endScale = endScale;
		this.endRotation = endRotation;
		this.findingLayer = findingLayer;
		this.callbackFlag = callbackFlag;
		this.name = name;
		this.point = point;
		this.item = item;
		RotateAndScale();
	}

	public void RotateAndScale() {
		IntervalAction action1 = (IntervalAction) ScaleTo.make(0.2f, startScale,
				endScale).autoRelease();
		// The reverse scales from endScale back to startScale. Four steps of 0.2 seconds give 0.8
		// seconds, which matches the rotation, so both parts of the Spawn end together. Example:
		// with start 1.5 and end 0.6, the scale goes 1.5 → 0.6 → 1.5 → 0.6 → 1.5.
		IntervalAction action2 = action1.reverse();
		IntervalAction action3 = (IntervalAction) Sequence.make(action1,
				action2, action1, action2).autoRelease();
		IntervalAction action4 = (IntervalAction) RotateTo.make(0.8f,
				rotateAngle, rotateAngle + endRotation).autoRelease();
		IntervalAction action5 = (IntervalAction) Spawn.make(action3, action4)
				.autoRelease();
		this.runAction(action5);

		// The callback is attached to the combined action, so it fires once, after both the
		// scaling and the rotation finish.
		if (callbackFlag == false)
			action5.setCallback(new RemoveSelfCallBack(this));
		else
			action5.setCallback(new ShowDisplayItemCallBack(this, name, point, findingLayer, item));
	}

}
