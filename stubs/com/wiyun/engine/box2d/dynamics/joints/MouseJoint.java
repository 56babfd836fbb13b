/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d.dynamics.joints;

import com.wiyun.engine.box2d.dynamics.World;

import org.jbox2d.common.Vec2;

public class MouseJoint {
    private final org.jbox2d.dynamics.joints.MouseJoint mJoint;

    private MouseJoint(org.jbox2d.dynamics.joints.MouseJoint joint) {
        mJoint = joint;
    }

    /** The mouse joint of the handle World.createJoint gave. */
    public static MouseJoint from_2(int pointer) {
        return new MouseJoint((org.jbox2d.dynamics.joints.MouseJoint) World.joint(pointer));
    }

    public org.jbox2d.dynamics.joints.MouseJoint getJoint() {
        return mJoint;
    }

    public void setTarget(float x, float y) {
        mJoint.setTarget(new Vec2(x, y));
    }
}
