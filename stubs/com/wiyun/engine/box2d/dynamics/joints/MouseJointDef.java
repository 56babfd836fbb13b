/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d.dynamics.joints;

public class MouseJointDef extends JointDef {
    private final org.jbox2d.dynamics.joints.MouseJointDef mDef = new org.jbox2d.dynamics.joints.MouseJointDef();

    public static MouseJointDef make() {
        return new MouseJointDef();
    }

    @Override
    public org.jbox2d.dynamics.joints.JointDef getDef() {
        return mDef;
    }

    public void setTarget(float x, float y) {
        mDef.target.set(x, y);
    }

    public void setMaxForce(float force) {
        mDef.maxForce = force;
    }
}
