/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

/**
 * A node with a picture for each state (normal, selected, disabled, focused) that calls its
 * selector when a touch begins and ends on it. Its size is that of the normal picture.
 */
public class Button extends Node {
    private Node mNormal;
    private Node mSelected;
    private Node mDisabled;
    private Node mFocused;
    private final TargetSelector mSelector;
    private boolean mPressed;

    protected Button(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
        mSelector = selector;
        setNormalState(normal);
        setSelectedState(selected);
        setDisabledState(disabled);
        setFocusedState(focused);
        setTouchEnabled(true);
    }

    public static Button make(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
        return new Button(normal, selected, disabled, focused, selector);
    }

    public void setNormalState(Node normal) {
        mNormal = normal;
        if (normal != null)
            setContentSize(normal.getWidth(), normal.getHeight());
    }

    public void setSelectedState(Node selected) {
        mSelected = selected;
    }

    public void setDisabledState(Node disabled) {
        mDisabled = disabled;
    }

    public void setFocusedState(Node focused) {
        mFocused = focused;
    }

    /** The texture of the normal picture. */
    @Override
    public Texture2D getTexture() {
        return mNormal == null ? null : mNormal.getTexture();
    }

    @Override
    public boolean wyTouchesBegan(MotionEvent event) {
        mPressed = true;
        return true;
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        if (mPressed) {
            mPressed = false;
            if (mSelector != null)
                mSelector.invoke();
        }
        return true;
    }

    @Override
    public boolean wyTouchesCancelled(MotionEvent event) {
        mPressed = false;
        return true;
    }
}
