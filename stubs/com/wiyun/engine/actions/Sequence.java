/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/**
 * Runs its actions one after another; the same action may stand in it more than once and starts
 * afresh each time.
 */
public class Sequence extends IntervalAction {
    private final IntervalAction[] mActions;
    private int mIndex;

    protected Sequence(IntervalAction... actions) {
        super(total(actions));
        mActions = actions;
    }

    private static float total(IntervalAction[] actions) {
        float d = 0;
        for (IntervalAction a : actions)
            d += a.getDuration();
        return d;
    }

    public static Sequence make(IntervalAction... actions) {
        return new Sequence(actions);
    }

    @Override
    public void start(Node target) {
        mIndex = 0;
        super.start(target);
    }

    @Override
    public void step(float delta) {
        mElapsed += delta;
        float left = delta;
        while (mIndex < mActions.length) {
            IntervalAction a = mActions[mIndex];
            if (!a.isRunning())
                a.start(getTarget());
            if (left < a.left()) {
                a.step(left);
                break;
            }
            float used = a.left();
            a.step(used);
            a.stop();
            left -= used;
            mIndex++;
        }
        updated(mElapsed);
        if (mIndex >= mActions.length)
            done();
    }

    @Override
    public void stop() {
        if (mIndex < mActions.length)
            mActions[mIndex].stop();
        super.stop();
    }

    @Override
    protected void update(float t) {
    }

    @Override
    public IntervalAction reverse() {
        IntervalAction[] r = new IntervalAction[mActions.length];
        for (int i = 0; i < r.length; i++)
            r[i] = mActions[r.length - 1 - i].reverse();
        return new Sequence(r);
    }
}
