/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

public class ScaleTo extends IntervalAction {
    private final float mStart, mEnd;

    protected ScaleTo(float duration, float start, float end) {
        super(duration);
        mStart = start;
        mEnd = end;
    }

    public static ScaleTo make(float duration, float start, float end) {
        return new ScaleTo(duration, start, end);
    }

    @Override
    protected void update(float t) {
        getTarget().setScale(mStart + (mEnd - mStart) * t);
    }

    @Override
    public IntervalAction reverse() {
        return new ScaleTo(mDuration, mEnd, mStart);
    }
}
