/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

/**
 * Turns the target from one angle to another, in degrees.
 */
public class RotateTo extends IntervalAction {
    private final float mStart, mEnd;

    protected RotateTo(float duration, float start, float end) {
        super(duration);
        mStart = start;
        mEnd = end;
    }

    public static RotateTo make(float duration, float start, float end) {
        return new RotateTo(duration, start, end);
    }

    @Override
    protected void update(float t) {
        getTarget().setRotation(mStart + (mEnd - mStart) * t);
    }

    @Override
    public IntervalAction reverse() {
        return new RotateTo(mDuration, mEnd, mStart);
    }
}
