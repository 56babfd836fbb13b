/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d.dynamics.joints;

public class RevoluteJointDef extends JointDef {
    private final org.jbox2d.dynamics.joints.RevoluteJointDef mDef = new org.jbox2d.dynamics.joints.RevoluteJointDef();

    public static RevoluteJointDef make() {
        return new RevoluteJointDef();
    }

    @Override
    public org.jbox2d.dynamics.joints.JointDef getDef() {
        return mDef;
    }

    public void setLocalAnchorA(float x, float y) {
        mDef.localAnchorA.set(x, y);
    }

    public void setLocalAnchorB(float x, float y) {
        mDef.localAnchorB.set(x, y);
    }
}
