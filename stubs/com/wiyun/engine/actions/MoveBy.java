/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/**
 * Moves the target by a distance from where it is when the action starts.
 */
public class MoveBy extends IntervalAction {
    private final float mDx, mDy;
    private float mStartX, mStartY;

    protected MoveBy(float duration, float dx, float dy) {
        super(duration);
        mDx = dx;
        mDy = dy;
    }

    public static MoveBy make(float duration, float dx, float dy) {
        return new MoveBy(duration, dx, dy);
    }

    @Override
    public void start(Node target) {
        mStartX = target.getPositionX();
        mStartY = target.getPositionY();
        super.start(target);
    }

    @Override
    protected void update(float t) {
        getTarget().setPosition(mStartX + mDx * t, mStartY + mDy * t);
    }

    @Override
    public IntervalAction reverse() {
        return new MoveBy(mDuration, -mDx, -mDy);
    }
}
