/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

/**
 * The timers, advanced by the Director each frame. Global timers run whatever scene runs; a
 * node's timers run while the node is in the running scene.
 */
public class Scheduler extends BaseObject {
    private static final Scheduler sInstance = new Scheduler();
    private final ArrayList<Timer> mTimers = new ArrayList<Timer>();

    public static Scheduler getInstance() {
        return sInstance;
    }

    public void schedule(Timer timer) {
        if (!timer.mScheduled) {
            timer.mScheduled = true;
            timer.mElapsed = 0;
            mTimers.add(timer);
        }
    }

    public void unschedule(Timer timer) {
        timer.mScheduled = false;
        mTimers.remove(timer);
    }

    /** A selector already scheduled on the node only gets the new interval. */
    void schedule(Node node, TargetSelector selector, float interval, boolean oneShot) {
        Timer timer = find(node, selector);
        if (timer != null) {
            timer.mInterval = interval;
            return;
        }
        timer = new Timer(selector, interval);
        timer.mNode = node;
        timer.mOneShot = oneShot;
        schedule(timer);
    }

    void unschedule(Node node, TargetSelector selector) {
        Timer timer = find(node, selector);
        if (timer != null)
            unschedule(timer);
    }

    void unscheduleAll(Node node) {
        for (Timer timer : new ArrayList<Timer>(mTimers)) {
            if (timer.mNode == node)
                unschedule(timer);
        }
    }

    private Timer find(Node node, TargetSelector selector) {
        for (Timer timer : mTimers) {
            if (timer.mNode == node && timer.mSelector == selector)
                return timer;
        }
        return null;
    }

    void update(float delta) {
        for (Timer timer : new ArrayList<Timer>(mTimers)) {
            if (!timer.mScheduled || (timer.mNode != null && !timer.mNode.isRunning()))
                continue;
            timer.mElapsed += delta;
            if (timer.mElapsed >= timer.mInterval) {
                float passed = timer.mElapsed;
                timer.mElapsed = 0;
                if (timer.mOneShot)
                    unschedule(timer);
                timer.mSelector.invoke(passed);
            }
        }
    }

    void clear() {
        for (Timer timer : mTimers)
            timer.mScheduled = false;
        mTimers.clear();
    }
}
