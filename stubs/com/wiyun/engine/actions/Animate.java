/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * Shows the frames of an animation on its sprite, each for the frame delay, then ends.
 */
public class Animate extends IntervalAction {
    private final Animation mAnimation;

    protected Animate(Animation animation) {
        super(animation.getDelay() * animation.getFrameCount());
        mAnimation = animation;
    }

    public static Animate make(Animation animation) {
        return new Animate(animation);
    }

    @Override
    protected void update(float t) {
        int n = mAnimation.getFrameCount();
        Object frame = mAnimation.getFrame(Math.min(n - 1, (int) (t * n)));
        Sprite sprite = (Sprite) getTarget();
        if (frame instanceof Texture2D)
            sprite.setTexture((Texture2D) frame);
        else
            sprite.setTextureRect((WYRect) frame);
    }

    @Override
    public IntervalAction reverse() {
        return new Animate(mAnimation);
    }
}
