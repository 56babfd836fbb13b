/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.utils;

/**
 * The pixels of an image: RGBA bytes, row by row from the top.
 */
public class BitmapRawData {
    public int width;
    public int height;
    public byte[] data;

    public void destroy() {
        data = new byte[0];
    }
}
