/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d;

/**
 * Draws the bodies of a world; nothing is drawn here.
 */
public class Box2DRender {

    public static Box2DRender make() {
        return new Box2DRender();
    }
}
