/*
 * Stand-in for the WiEngine game engine, which can't be had here. No text is drawn.
 */
package com.wiyun.engine.nodes;

public class Label extends Node {
    private String mText;
    private final float mFontSize;

    protected Label(String text, float fontSize) {
        mText = text;
        mFontSize = fontSize;
    }

    public static Label make(String text, float fontSize) {
        return new Label(text, fontSize);
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public float getFontSize() {
        return mFontSize;
    }
}
