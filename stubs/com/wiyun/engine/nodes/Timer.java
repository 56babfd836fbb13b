/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Calls its selector each time its interval has passed (every frame for 0), with the time
 * passed; a one-shot timer fires once and is unscheduled.
 */
public class Timer extends BaseObject {
    final TargetSelector mSelector;
    float mInterval;
    boolean mOneShot;
    float mElapsed;
    Node mNode;
    boolean mScheduled;

    public Timer(TargetSelector selector, float interval) {
        mSelector = selector;
        mInterval = interval;
    }

    public void setOneShot(boolean oneShot) {
        mOneShot = oneShot;
    }

    public void setInterval(float interval) {
        mInterval = interval;
    }
}
