/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d.dynamics.joints;

import com.wiyun.engine.box2d.dynamics.Body;

public abstract class JointDef {

    public abstract org.jbox2d.dynamics.joints.JointDef getDef();

    public void setBodyA(Body body) {
        getDef().bodyA = body.getBody();
    }

    public void setBodyB(Body body) {
        getDef().bodyB = body.getBody();
    }

    public void destroy() {
    }
}
