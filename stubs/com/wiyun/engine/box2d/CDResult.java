/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d;

/**
 * Filled by CollisionDetector with the overlap of the last test.
 */
public class CDResult {
    public float overlapWidth;
    public float overlapHeight;
}
