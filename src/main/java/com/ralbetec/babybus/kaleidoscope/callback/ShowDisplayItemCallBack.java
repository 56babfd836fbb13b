/*
 * Runs when a finding-flower action stops. It removes the flower, spawns a copy of the found item
 * at the given point and hides the original. The copy flies to the middle of the layer, then jumps
 * to the next free item-bar slot taken from findingLayerBo.count, which this callback advances; a
 * CountNumCallback handles the arrival.
 */
package com.ralbetec.babybus.kaleidoscope.callback;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.kaleidoscope.layer.FindingLayer;
import com.ralbetec.babybus.kaleidoscope.sprite.FindingFlower;
import com.ralbetec.babybus.kaleidoscope.sprite.Item;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.types.WYPoint;

/**
 * Find逻辑回调类
 * 
 */
public class ShowDisplayItemCallBack implements Action.Callback, Const {
	FindingFlower findingFlower;
	String name;
	WYPoint point;
	FindingLayer findingLayer;
	Item item;

	public ShowDisplayItemCallBack(FindingFlower findingFlower, String name,
			WYPoint point, FindingLayer findingLayer, Item item) {
		this.findingFlower = findingFlower;
		this.name = name;
		this.point = point;
		this.findingLayer = findingLayer;
		this.item = item;
	}

	@Override
	public void onStart(int actionId) {

	}

	@Override
	public void onStop(int actionId) {
		findingFlower.getParent().removeChild(findingFlower, true);
		Item flyingItem = new Item(item.getTexture(), point.x, point.y, item.index,
				findingLayer);
		findingLayer.addChild(flyingItem);
		item.setVisible(false);
		IntervalAction action1 = (IntervalAction) MoveTo.make(0.3f, point.x,
				point.y, findingLayer.getWidth() / 2,
				findingLayer.getHeight() / 2).autoRelease();		
		// The target is itemBarY[count], read before the increment below, so count must still be
		// below the array length; the jump is 100 high, one hop, over 0.5 s.
		IntervalAction action2 = (IntervalAction) JumpTo.make(0.5f,
				findingLayer.getWidth() / 2, findingLayer.getHeight() / 2,
				findingLayer.findingLayerBo.itemBarX,
				findingLayer.findingLayerBo.itemBarY[findingLayer.findingLayerBo.count],
				100, 1).autoRelease();
		Sequence action = Sequence.make(action1, action2);
		flyingItem.runAction(action);
		// Advancing count reserves the slot. For example, count 2 sends this item to itemBarY[2]
		// and leaves count at 3, and the callback below reads itemBarY[3 - 1], the same slot.
		findingLayer.findingLayerBo.count++;
		flyingItem.setTouchEnabled(false);
		action.setCallback(new CountNumCallback(findingLayer,
				findingLayer.findingLayerBo.itemBarX,
				findingLayer.findingLayerBo.itemBarY[findingLayer.findingLayerBo.count - 1]));
	}

	@Override
	public void onUpdate(int actionId, float elapsed) {
	}
}
