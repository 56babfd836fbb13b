/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d.dynamics;

public class Body {
    private final org.jbox2d.dynamics.Body mBody;

    Body(org.jbox2d.dynamics.Body body) {
        mBody = body;
        body.setUserData(this);
    }

    public org.jbox2d.dynamics.Body getBody() {
        return mBody;
    }

    /** 0 static, 1 kinematic, 2 dynamic. */
    public int getType() {
        return mBody.getType().ordinal();
    }

    public float getMass() {
        return mBody.getMass();
    }

    /** In radians. */
    public float getAngle() {
        return mBody.getAngle();
    }

    public boolean isAwake() {
        return mBody.isAwake();
    }

    public void setAwake(boolean awake) {
        mBody.setAwake(awake);
    }

    public Fixture createFixture(FixtureDef def) {
        return new Fixture(mBody.createFixture(def.getDef()));
    }
}
