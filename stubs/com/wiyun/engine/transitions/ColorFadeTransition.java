/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class ColorFadeTransition extends TransitionScene {

    protected ColorFadeTransition(float duration, Scene inScene) {
        super(duration, inScene);
    }

    public static ColorFadeTransition make(float duration, Scene inScene) {
        return new ColorFadeTransition(duration, inScene);
    }
}
