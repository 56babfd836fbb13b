/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/**
 * Runs two actions together; it ends when the longer ends.
 */
public class Spawn extends IntervalAction {
    private final IntervalAction mOne, mTwo;

    protected Spawn(IntervalAction one, IntervalAction two) {
        super(Math.max(one.getDuration(), two.getDuration()));
        mOne = one;
        mTwo = two;
    }

    public static Spawn make(IntervalAction one, IntervalAction two) {
        return new Spawn(one, two);
    }

    @Override
    public void start(Node target) {
        super.start(target);
        mOne.start(target);
        mTwo.start(target);
    }

    @Override
    public void step(float delta) {
        advance(mOne, delta);
        advance(mTwo, delta);
        super.step(delta);
    }

    private static void advance(IntervalAction a, float delta) {
        if (!a.isRunning())
            return;
        a.step(Math.min(delta, a.left()));
        if (a.isDone())
            a.stop();
    }

    @Override
    public void stop() {
        mOne.stop();
        mTwo.stop();
        super.stop();
    }

    @Override
    protected void update(float t) {
    }

    @Override
    public IntervalAction reverse() {
        return new Spawn(mOne.reverse(), mTwo.reverse());
    }
}
