/*
 * Action callback that, when an action stops, removes the action's target node from its parent
 * with cleanup set to true.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

public class RemoveSelfCallBack implements Action.Callback {

	public RemoveSelfCallBack() {
		isDone = false;
	}

	public RemoveSelfCallBack(boolean isDone) {
		this.isDone = isDone;
	}

	public RemoveSelfCallBack(Sprite sprite) {
		this.sprite = sprite;
	}

	boolean isDone = false;
	Sprite sprite;

	@Override
	public void onStart(int actionId) {

	}

	@Override
	public void onStop(int actionId) {
		Action action = Action.from(actionId);
		Node node = action.getTarget();
		// With isDone set, the node is removed only if the action has finished. The no-arg and
		// Sprite constructors leave isDone false, so every stop removes it.
		if (isDone) {
			if (action.isDone()) {
				node.getParent().removeChild(node, true);
			}
		} else {
			node.getParent().removeChild(node, true);
		}
	}

	@Override
	public void onUpdate(int actionId, float elapsed) {
	}

}
