/*
 * Stand-in for the Box2D layer of the WiEngine game engine, which can't be had here: it hands
 * the physics to JBox2D (org.jbox2d:jbox2d-library).
 */
package com.wiyun.engine.box2d;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.types.WYPoint;

/**
 * Tells whether two nodes' boxes overlap in the scene.
 */
public class CollisionDetector {

    public static CollisionDetector make() {
        return new CollisionDetector();
    }

    public boolean isCollided(Node a, Node b, CDResult result) {
        float[] ba = bounds(a);
        float[] bb = bounds(b);
        result.overlapWidth = Math.min(ba[2], bb[2]) - Math.max(ba[0], bb[0]);
        result.overlapHeight = Math.min(ba[3], bb[3]) - Math.max(ba[1], bb[1]);
        return result.overlapWidth > 0 && result.overlapHeight > 0;
    }

    /** The box around the node's four corners in the scene: left, bottom, right, top. */
    private static float[] bounds(Node node) {
        float[] b = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
        float[][] corners = { { 0, 0 }, { node.getWidth(), 0 }, { 0, node.getHeight() },
                { node.getWidth(), node.getHeight() } };
        for (float[] c : corners) {
            WYPoint p = node.convertToWorldSpace(c[0], c[1]);
            b[0] = Math.min(b[0], p.x);
            b[1] = Math.min(b[1], p.y);
            b[2] = Math.max(b[2], p.x);
            b[3] = Math.max(b[3], p.y);
        }
        return b;
    }
}
