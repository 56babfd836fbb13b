/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d.dynamics;

import org.jbox2d.dynamics.BodyType;

public class BodyDef {
    private final org.jbox2d.dynamics.BodyDef mDef = new org.jbox2d.dynamics.BodyDef();

    public static BodyDef make() {
        return new BodyDef();
    }

    org.jbox2d.dynamics.BodyDef getDef() {
        return mDef;
    }

    /** 0 static, 1 kinematic, 2 dynamic. */
    public void setType(int type) {
        mDef.type = BodyType.values()[type];
    }

    public void setAngularDamping(float damping) {
        mDef.angularDamping = damping;
    }

    public void setPosition(float x, float y) {
        mDef.position.set(x, y);
    }

    public void destroy() {
    }
}
