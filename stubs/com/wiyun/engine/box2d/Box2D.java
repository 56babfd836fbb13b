/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d;

import com.wiyun.engine.box2d.dynamics.World;
import com.wiyun.engine.nodes.Node;

/**
 * A node that holds a physics world; its node space is the world's space in pixels, and
 * pixel2Meter turns those into the world's meters at a fixed ratio.
 */
public class Box2D extends Node {
    private static final float PIXELS_PER_METER = 32;
    private final World mWorld = new World();
    private boolean mDebugDraw;
    private Box2DRender mRender;

    protected Box2D() {
    }

    public static Box2D make() {
        return new Box2D();
    }

    public World getWorld() {
        return mWorld;
    }

    public float pixel2Meter(float pixels) {
        return pixels / PIXELS_PER_METER;
    }

    public float meter2Pixel(float meters) {
        return meters * PIXELS_PER_METER;
    }

    public void setDebugDraw(boolean debugDraw) {
        mDebugDraw = debugDraw;
    }

    public void setBox2DRender(Box2DRender render) {
        mRender = render;
    }
}
