/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/**
 * An action that lasts a given time and changes its target with the fraction t from 0 to 1.
 */
public abstract class IntervalAction extends Action {
    protected final float mDuration;
    protected float mElapsed;

    protected IntervalAction(float duration) {
        mDuration = duration;
    }

    public float getDuration() {
        return mDuration;
    }

    @Override
    public void start(Node target) {
        mElapsed = 0;
        super.start(target);
    }

    @Override
    public void step(float delta) {
        mElapsed += delta;
        update(mDuration <= 0 ? 1 : Math.min(1, mElapsed / mDuration));
        updated(mElapsed);
        if (mElapsed >= mDuration)
            done();
    }

    /** Time left before the end. */
    float left() {
        return Math.max(0, mDuration - mElapsed);
    }

    protected abstract void update(float t);

    public abstract IntervalAction reverse();
}
