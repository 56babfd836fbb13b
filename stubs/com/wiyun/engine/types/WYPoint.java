/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.types;

public class WYPoint {
    public float x;
    public float y;

    public static WYPoint make(float x, float y) {
        WYPoint p = new WYPoint();
        p.x = x;
        p.y = y;
        return p;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
