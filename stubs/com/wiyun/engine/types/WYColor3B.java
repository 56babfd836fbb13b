/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.types;

/**
 * An RGB colour, equal to another with the same three values.
 */
public class WYColor3B {
    public int r;
    public int g;
    public int b;

    public static WYColor3B make(int r, int g, int b) {
        WYColor3B c = new WYColor3B();
        c.r = r;
        c.g = g;
        c.b = b;
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WYColor3B))
            return false;
        WYColor3B c = (WYColor3B) o;
        return r == c.r && g == c.g && b == c.b;
    }

    @Override
    public int hashCode() {
        return (r << 16) | (g << 8) | b;
    }

    @Override
    public String toString() {
        return "(" + r + ", " + g + ", " + b + ")";
    }
}
