/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * A node that shows a texture, or a rect of it; its size is that of the texture or the rect.
 */
public class Sprite extends Node {
    private Texture2D mTexture;
    private WYRect mTextureRect;
    private boolean mFlipX;

    public Sprite(Texture2D tex) {
        setTexture(tex);
    }

    public Sprite(Texture2D tex, WYRect rect) {
        mTexture = tex;
        setTextureRect(rect);
    }

    public static Sprite make(Texture2D tex) {
        return new Sprite(tex);
    }

    @Override
    public Texture2D getTexture() {
        return mTexture;
    }

    /** Shows the whole texture. */
    public void setTexture(Texture2D tex) {
        mTexture = tex;
        if (tex != null)
            setTextureRect(WYRect.make(0, 0, tex.getWidth(), tex.getHeight()));
    }

    public void setTextureRect(WYRect rect) {
        mTextureRect = rect;
        setContentSize(rect.width, rect.height);
    }

    public WYRect getTextureRect() {
        return mTextureRect;
    }

    public void setFlipX(boolean flipX) {
        mFlipX = flipX;
    }

    public boolean isFlipX() {
        return mFlipX;
    }
}
