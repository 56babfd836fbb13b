package com.ralbetec.babybus.base.util;

import com.wiyun.engine.opengl.Texture2D;

/**
 * Makes textures from image paths in the assets.
 */
public class Texture2DUtil {

    public static Texture2D makePNG(String path) {
        return Texture2D.makePNG(path);
    }

    /**
     * For large backdrops, smoothed when scaled.
     */
    public static Texture2D makeAntiAliasPNG(String path) {
        Texture2D tex = Texture2D.makePNG(path);
        tex.setAntiAlias(true);
        return tex;
    }

    /**
     * For textures used only for a while, released with the scene that shows them.
     */
    public static Texture2D makePNG_Temp(String path) {
        return (Texture2D) Texture2D.makePNG(path).autoRelease();
    }
}
