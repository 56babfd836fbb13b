/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

/**
 * The root of what the Director runs, as big as the base size.
 */
public class Scene extends Node {

    protected Scene() {
        mRelativeAnchor = false;
        setContentSize(Director.getInstance().getBaseWidth(), Director.getInstance().getBaseHeight());
    }

    public static Scene make() {
        return new Scene();
    }
}
