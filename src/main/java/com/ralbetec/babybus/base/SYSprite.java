package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * Sprite of the game: a texture, or a rect of it, optionally placed at (x, y), that can play
 * frame animations. The boolean constructors mark the sprite auto-released.
 */
public class SYSprite extends Sprite {

	public SYSprite(Texture2D tex) {
		super(tex);
	}

	public SYSprite(Texture2D tex, boolean autoRelease) {
		super(tex);
		if (autoRelease) {
			autoRelease();
		}
	}

	public SYSprite(Texture2D tex, WYRect rect) {
		super(tex, rect);
	}

	public SYSprite(Texture2D tex, WYRect rect, boolean autoRelease) {
		super(tex, rect);
		if (autoRelease) {
			autoRelease();
		}
	}

	public SYSprite(Texture2D tex, float x, float y) {
		super(tex);
		setPosition(x, y);
	}

	public SYSprite(Texture2D tex, WYRect rect, float x, float y, boolean autoRelease) {
		this(tex, rect, autoRelease);
		setPosition(x, y);
	}

	/**
	 * Shows the textures one after another, each for delay seconds, once or over and over.
	 */
	public void playAnimate(float delay, Texture2D[] frames, boolean repeat) {
		playAnimation((Animation) new Animation(0, delay, frames).autoRelease(), repeat);
	}

	public void playAnimate(float delay, Texture2D[] frames) {
		playAnimate(delay, frames, false);
	}

	/**
	 * Shows the rects of this sprite's own texture one after another.
	 */
	public void playAnimate(float delay, WYRect[] frames, boolean repeat) {
		Animation animation = (Animation) new Animation(0, delay).autoRelease();
		for (WYRect rect : frames) {
			animation.addFrame(rect);
		}
		playAnimation(animation, repeat);
	}

	private void playAnimation(Animation animation, boolean repeat) {
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		if (repeat) {
			runAction((Action) RepeatForever.make(animate).autoRelease());
		} else {
			runAction(animate);
		}
	}
}
