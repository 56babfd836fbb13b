/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;

/**
 * Frames shown one after another, each for the delay: whole textures, or rects of the sprite's
 * own texture.
 */
public class Animation extends BaseObject {
    private final int mId;
    private final float mDelay;
    private final ArrayList<Object> mFrames = new ArrayList<Object>();

    public Animation(int id, float delay, Texture2D... frames) {
        mId = id;
        mDelay = delay;
        for (Texture2D tex : frames)
            mFrames.add(tex);
    }

    public void addFrame(WYRect rect) {
        mFrames.add(rect);
    }

    public float getDelay() {
        return mDelay;
    }

    public int getFrameCount() {
        return mFrames.size();
    }

    /** A Texture2D or a WYRect. */
    public Object getFrame(int index) {
        return mFrames.get(index);
    }
}
