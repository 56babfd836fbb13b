/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Node;

import java.util.HashMap;
import java.util.Map;

/**
 * Something a node does over time. Its callback hears when it starts, each frame it runs, and
 * when it stops, at its end or stopped early; from(id) finds it while it runs and in onStop.
 */
public abstract class Action extends BaseObject {
    public interface Callback {
        void onStart(int actionPointer);

        void onStop(int actionPointer);

        void onUpdate(int actionPointer, float elapsed);
    }

    private static final Map<Integer, Action> sRunning = new HashMap<Integer, Action>();
    private static int sNextId;

    private final int mId = ++sNextId;
    private Node mTarget;
    private Callback mCallback;
    private boolean mRunning;
    private boolean mDone;

    public static Action from(int id) {
        return sRunning.get(id);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public Node getTarget() {
        return mTarget;
    }

    /** True only when the action ran to its end. */
    public boolean isDone() {
        return mDone;
    }

    public void start(Node target) {
        mTarget = target;
        mDone = false;
        mRunning = true;
        sRunning.put(mId, this);
        if (mCallback != null)
            mCallback.onStart(mId);
    }

    /** Advances the action by the time passed; subclasses call done() at the end. */
    public abstract void step(float delta);

    protected void done() {
        mDone = true;
    }

    protected void updated(float elapsed) {
        if (mCallback != null)
            mCallback.onUpdate(mId, elapsed);
    }

    public void stop() {
        if (!mRunning)
            return;
        mRunning = false;
        if (mCallback != null)
            mCallback.onStop(mId);
        sRunning.remove(mId);
    }

    public boolean isRunning() {
        return mRunning;
    }
}
