/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.opengl;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the loaded textures by path. Removing them only empties the cache; textures still in use
 * keep their size.
 */
public class TextureManager {
    private static final TextureManager sInstance = new TextureManager();
    private final Map<String, Texture2D> mTextures = new HashMap<String, Texture2D>();

    public static TextureManager getInstance() {
        return sInstance;
    }

    synchronized Texture2D get(String path) {
        return mTextures.get(path);
    }

    synchronized void put(Texture2D tex) {
        mTextures.put(tex.getPath(), tex);
    }

    public synchronized void removeAllTextures() {
        mTextures.clear();
    }
}
