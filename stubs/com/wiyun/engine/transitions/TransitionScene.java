/*
 * Stand-in for the WiEngine game engine, which can't be had here. Nothing is drawn, so a
 * transition hands over to its scene at once.
 */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class TransitionScene extends Scene {
    private final Scene mInScene;
    private final float mDuration;

    protected TransitionScene(float duration, Scene inScene) {
        mDuration = duration;
        mInScene = inScene;
    }

    public Scene getInScene() {
        return mInScene;
    }

    public float getDuration() {
        return mDuration;
    }
}
