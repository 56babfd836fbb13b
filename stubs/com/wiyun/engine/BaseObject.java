/*
 * Stand-in for the WiEngine game engine, which can't be had here: a plain Java replacement that
 * lets the game run under Robolectric. It draws nothing.
 */
package com.wiyun.engine;

/**
 * Root of the engine's objects. There is no native memory here, so releasing is a no-op and
 * autoRelease only gives the object back.
 */
public class BaseObject {

    public BaseObject autoRelease() {
        return this;
    }

    public BaseObject autoRelease(boolean flag) {
        return this;
    }
}
