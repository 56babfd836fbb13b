/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.types;

public class WYColor4B {
    public int r;
    public int g;
    public int b;
    public int a;

    public static WYColor4B make(int r, int g, int b, int a) {
        WYColor4B c = new WYColor4B();
        c.r = r;
        c.g = g;
        c.b = b;
        c.a = a;
        return c;
    }
}
