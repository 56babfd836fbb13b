/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

/**
 * A node as big as the base size, placed by its corner. When touch-enabled, it takes the touches
 * anywhere in its box.
 */
public class Layer extends Node {

    public Layer() {
        mRelativeAnchor = false;
        setContentSize(Director.getInstance().getBaseWidth(), Director.getInstance().getBaseHeight());
    }

    public static Layer make() {
        return new Layer();
    }
}
