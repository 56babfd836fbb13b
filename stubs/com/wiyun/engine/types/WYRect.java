/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.types;

/**
 * A rectangle: origin and size. In a texture the origin is the top-left pixel of the region.
 */
public class WYRect {
    public float x;
    public float y;
    public float width;
    public float height;

    public static WYRect make(float x, float y, float width, float height) {
        WYRect r = new WYRect();
        r.x = x;
        r.y = y;
        r.width = width;
        r.height = height;
        return r;
    }
}
