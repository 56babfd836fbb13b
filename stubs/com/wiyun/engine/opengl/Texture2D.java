/*
 * Stand-in for the WiEngine game engine, which can't be had here. Nothing is drawn: a texture
 * keeps the path and the pixel size of its image in the Activity's assets.
 */
package com.wiyun.engine.opengl;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Director;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class Texture2D extends BaseObject {
    private final String mPath;
    private final int mWidth;
    private final int mHeight;
    private boolean mAntiAlias;

    private Texture2D(String path, int width, int height) {
        mPath = path;
        mWidth = width;
        mHeight = height;
    }

    public static Texture2D make(String path) {
        return makePNG(path);
    }

    public static Texture2D makePNG(String path) {
        Texture2D tex = TextureManager.getInstance().get(path);
        if (tex == null) {
            BufferedImage image = readImage(path);
            tex = new Texture2D(path, image.getWidth(), image.getHeight());
            TextureManager.getInstance().put(tex);
        }
        return tex;
    }

    /**
     * Reads an image from the assets of the Director's context.
     */
    public static BufferedImage readImage(String path) {
        try {
            InputStream in = Director.getInstance().getContext().getAssets().open(path);
            try {
                return ImageIO.read(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("no image in the assets: " + path, e);
        }
    }

    public String getPath() {
        return mPath;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setAntiAlias(boolean antiAlias) {
        mAntiAlias = antiAlias;
    }

    public boolean isAntiAlias() {
        return mAntiAlias;
    }

    @Override
    public String toString() {
        return mPath;
    }
}
