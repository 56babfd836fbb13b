/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

public class DelayTime extends IntervalAction {

    protected DelayTime(float duration) {
        super(duration);
    }

    public static DelayTime make(float duration) {
        return new DelayTime(duration);
    }

    @Override
    protected void update(float t) {
    }

    @Override
    public IntervalAction reverse() {
        return new DelayTime(mDuration);
    }
}
