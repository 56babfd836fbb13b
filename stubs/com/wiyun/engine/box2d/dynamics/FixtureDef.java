/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d.dynamics;

import com.wiyun.engine.box2d.collision.PolygonShape;

public class FixtureDef {
    private final org.jbox2d.dynamics.FixtureDef mDef = new org.jbox2d.dynamics.FixtureDef();

    public static FixtureDef make() {
        return new FixtureDef();
    }

    org.jbox2d.dynamics.FixtureDef getDef() {
        return mDef;
    }

    public void setShape(PolygonShape shape) {
        mDef.shape = shape.getShape();
    }

    public void setFriction(float friction) {
        mDef.friction = friction;
    }

    public void setDensity(float density) {
        mDef.density = density;
    }

    public void destroy() {
    }
}
