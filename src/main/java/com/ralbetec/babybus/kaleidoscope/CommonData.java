/*
 * Holds process-wide static state that screens read and write directly; BalloonLayerBo reads
 * isReturn to decide where the balloon starts.
 */
package com.ralbetec.babybus.kaleidoscope;

import com.ralbetec.babybus.kaleidoscope.sprite.ColorSprite;
import com.wiyun.engine.types.WYColor3B;

import java.util.ArrayList;
import java.util.List;

public class CommonData {
    public static boolean isReturn = false;
    public static ColorSprite colorSprite;
    public static List<WYColor3B> colorList = new ArrayList<WYColor3B>();
    public static boolean isBackgroundAudioOpen = true;
}
