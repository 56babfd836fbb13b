package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Textures of the app-box screens. Each field stays null until the loader for its screen runs.
 */
public class BoxTextures {
    public static Texture2D boxLoading;
    public static Texture2D boxBg1;
    public static Texture2D boxBg3;
    public static Texture2D boxPlay;

    public static void loadLoading() {
        boxLoading = Texture2DUtil.makePNG("commons/loading.png");
    }

    public static void loadBoxLayer1() {
        boxBg1 = Texture2DUtil.makeAntiAliasPNG("box/bg1.png");
        boxPlay = Texture2DUtil.makePNG("box/btn_play.png");
    }

    /**
     * Serves both BoxLayer3 and BoxLayer32.
     */
    public static void loadBoxLayer3() {
        boxBg3 = Texture2DUtil.makeAntiAliasPNG("box/bg3.png");
        boxPlay = Texture2DUtil.makePNG("box/btn_play.png");
    }
}
