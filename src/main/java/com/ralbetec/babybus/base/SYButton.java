package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Button of the game, made from one texture that serves every state.
 */
public class SYButton extends Button {

	protected SYButton(Texture2D tex, TargetSelector selector) {
		super(Sprite.make(tex), Sprite.make(tex), Sprite.make(tex), Sprite.make(tex), selector);
	}

	public static SYButton make(Texture2D tex, TargetSelector selector) {
		return new SYButton(tex, selector);
	}

	public static SYButton make(Texture2D tex, TargetSelector selector, float x, float y) {
		SYButton button = new SYButton(tex, selector);
		button.setPosition(x, y);
		return button;
	}

	/**
	 * Changes the pictures of the normal, selected, disabled and focused states.
	 */
	public void setTexture(Texture2D normal, Texture2D selected, Texture2D disabled, Texture2D focused) {
		setNormalState(Sprite.make(normal));
		setSelectedState(Sprite.make(selected));
		setDisabledState(Sprite.make(disabled));
		setFocusedState(Sprite.make(focused));
	}
}
