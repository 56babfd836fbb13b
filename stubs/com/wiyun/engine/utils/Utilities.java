/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.utils;

import com.wiyun.engine.opengl.Texture2D;

import java.awt.image.BufferedImage;
import java.util.Random;

public class Utilities {
    private static final Random sRandom = new Random();

    /**
     * A random int from 0 to n - 1.
     */
    public static int rand(int n) {
        return sRandom.nextInt(n);
    }

    /**
     * Reads an image from the assets into RGBA bytes.
     */
    public static BitmapRawData loadImage(String path, boolean premultiplied) {
        BufferedImage image = Texture2D.readImage(path);
        BitmapRawData raw = new BitmapRawData();
        raw.width = image.getWidth();
        raw.height = image.getHeight();
        raw.data = new byte[raw.width * raw.height * 4];
        int i = 0;
        for (int y = 0; y < raw.height; y++) {
            for (int x = 0; x < raw.width; x++) {
                int argb = image.getRGB(x, y);
                raw.data[i++] = (byte) (argb >> 16);
                raw.data[i++] = (byte) (argb >> 8);
                raw.data[i++] = (byte) argb;
                raw.data[i++] = (byte) (argb >>> 24);
            }
        }
        return raw;
    }
}
