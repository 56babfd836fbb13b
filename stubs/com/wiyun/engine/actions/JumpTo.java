/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

/**
 * Moves the target from one point to another in the given number of hops of the given height.
 */
public class JumpTo extends IntervalAction {
    private final float mStartX, mStartY, mEndX, mEndY, mHeight;
    private final int mJumps;

    protected JumpTo(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
        super(duration);
        mStartX = startX;
        mStartY = startY;
        mEndX = endX;
        mEndY = endY;
        mHeight = height;
        mJumps = jumps;
    }

    public static JumpTo make(float duration, float startX, float startY, float endX, float endY, float height,
            int jumps) {
        return new JumpTo(duration, startX, startY, endX, endY, height, jumps);
    }

    @Override
    protected void update(float t) {
        float hop = mHeight * (float) Math.abs(Math.sin(t * Math.PI * mJumps));
        getTarget().setPosition(mStartX + (mEndX - mStartX) * t, mStartY + (mEndY - mStartY) * t + hop);
    }

    @Override
    public IntervalAction reverse() {
        return new JumpTo(mDuration, mEndX, mEndY, mStartX, mStartY, mHeight, mJumps);
    }
}
