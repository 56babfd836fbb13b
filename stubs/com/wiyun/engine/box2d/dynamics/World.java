/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d.dynamics;

import com.wiyun.engine.box2d.dynamics.joints.JointDef;
import com.wiyun.engine.box2d.dynamics.joints.MouseJoint;

import org.jbox2d.callbacks.QueryCallback;
import org.jbox2d.collision.AABB;
import org.jbox2d.common.Vec2;

import java.util.HashMap;
import java.util.Map;

/**
 * A physics world. Fixtures and joints are known to the game by int handles.
 */
public class World {
    private static final Map<Integer, Object> sHandles = new HashMap<Integer, Object>();
    private static int sNextHandle;

    public interface IQueryCallback {
        boolean reportFixture(int fixturePointer);
    }

    private final org.jbox2d.dynamics.World mWorld = new org.jbox2d.dynamics.World(new Vec2(0, -10));

    static int handle(Object o) {
        sHandles.put(++sNextHandle, o);
        return sNextHandle;
    }

    static Object fromHandle(int handle) {
        return sHandles.get(handle);
    }

    /** The joint of a handle createJoint gave. */
    public static Object joint(int handle) {
        return sHandles.get(handle);
    }

    public Body createBody(BodyDef def) {
        return new Body(mWorld.createBody(def.getDef()));
    }

    public int createJoint(JointDef def) {
        return handle(mWorld.createJoint(def.getDef()));
    }

    public void destroyJoint(MouseJoint joint) {
        mWorld.destroyJoint(joint.getJoint());
    }

    public void step(float timeStep, int velocityIterations, int positionIterations) {
        mWorld.step(timeStep, velocityIterations, positionIterations);
    }

    public void clearForces() {
        mWorld.clearForces();
    }

    /** Reports each fixture whose box overlaps the given one, until the callback says stop. */
    public void queryAABB(final IQueryCallback callback, float lowerX, float lowerY, float upperX, float upperY) {
        mWorld.queryAABB(new QueryCallback() {
            @Override
            public boolean reportFixture(org.jbox2d.dynamics.Fixture fixture) {
                return callback.reportFixture(((Fixture) fixture.getUserData()).getPointer());
            }
        }, new AABB(new Vec2(lowerX, lowerY), new Vec2(upperX, upperY)));
    }
}
