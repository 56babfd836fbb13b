/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;

/**
 * A layer filled with one colour.
 */
public class ColorLayer extends Layer {
    private int mAlpha = 255;

    public ColorLayer() {
    }

    public ColorLayer(WYColor4B color) {
        setColor(WYColor3B.make(color.r, color.g, color.b));
        mAlpha = color.a;
    }

    public static ColorLayer make(WYColor4B color) {
        return new ColorLayer(color);
    }

    public int getAlpha() {
        return mAlpha;
    }
}
