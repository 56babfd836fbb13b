/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d.collision;

public class PolygonShape {
    private final org.jbox2d.collision.shapes.PolygonShape mShape = new org.jbox2d.collision.shapes.PolygonShape();

    public static PolygonShape make() {
        return new PolygonShape();
    }

    public void setAsBox(float halfWidth, float halfHeight) {
        mShape.setAsBox(halfWidth, halfHeight);
    }

    public org.jbox2d.collision.shapes.Shape getShape() {
        return mShape;
    }
}
