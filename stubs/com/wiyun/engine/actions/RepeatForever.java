/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/**
 * Runs its action again each time it ends; it never ends by itself.
 */
public class RepeatForever extends Action {
    private final IntervalAction mAction;

    protected RepeatForever(IntervalAction action) {
        mAction = action;
    }

    public static RepeatForever make(IntervalAction action) {
        return new RepeatForever(action);
    }

    @Override
    public void start(Node target) {
        super.start(target);
        mAction.start(target);
    }

    @Override
    public void step(float delta) {
        mAction.step(delta);
        updated(delta);
        if (mAction.isDone()) {
            mAction.stop();
            mAction.start(getTarget());
        }
    }

    @Override
    public void stop() {
        mAction.stop();
        super.stop();
    }
}
