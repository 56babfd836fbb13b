/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d.dynamics;

import org.jbox2d.common.Vec2;

public class Fixture {
    private final org.jbox2d.dynamics.Fixture mFixture;
    private final int mPointer;

    Fixture(org.jbox2d.dynamics.Fixture fixture) {
        mFixture = fixture;
        fixture.setUserData(this);
        mPointer = World.handle(this);
    }

    public static Fixture from(int pointer) {
        return (Fixture) World.fromHandle(pointer);
    }

    public int getPointer() {
        return mPointer;
    }

    public Body getBody() {
        return (Body) mFixture.getBody().getUserData();
    }

    public boolean testPoint(float x, float y) {
        return mFixture.testPoint(new Vec2(x, y));
    }
}
