/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;

/**
 * A layer whose scrollable children move together by the offset: at offset 0 the content point
 * (0, h) is the layer's top-left corner less half a width, so a child centred at (i * w, h) fills
 * the layer at offset i * w. A horizontal drag that no child takes scrolls within the children.
 */
public class ScrollableLayer extends Layer {
    public interface IScrollableLayerCallback {
        void onStartFling(int scrollableLayer);

        void onEndFling(int scrollableLayer);

        void onScrollOffsetChanged(int scrollableLayer);

        void onScrollableChildNotVisible(int scrollableLayer, int child);
    }

    private final Node mContent = new Node();
    private float mOffsetX;
    private boolean mHorizontal = true;
    private boolean mVertical = true;
    private IScrollableLayerCallback mCallback;
    private boolean mDragging;
    private float mDragX;
    private float mDragOffsetX;

    protected ScrollableLayer() {
        addChild(mContent);
        setTouchEnabled(true);
        setOffsetX(0);
    }

    public static ScrollableLayer make() {
        return new ScrollableLayer();
    }

    public void addScrollableChild(Node child, int z) {
        mContent.addChild(child, z);
    }

    public void setOffsetX(float offsetX) {
        mOffsetX = offsetX;
        mContent.setPosition(getWidth() / 2 - offsetX, -getHeight() / 2);
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public void setHorizontal(boolean horizontal) {
        mHorizontal = horizontal;
    }

    public void setVertical(boolean vertical) {
        mVertical = vertical;
    }

    public void setCallback(IScrollableLayerCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean wyTouchesBegan(MotionEvent event) {
        mDragging = true;
        mDragX = Director.getInstance().convertToGL(event.getX(), event.getY()).x;
        mDragOffsetX = mOffsetX;
        return true;
    }

    @Override
    public boolean wyTouchesMoved(MotionEvent event) {
        if (!mDragging || !mHorizontal)
            return false;
        WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Node child : mContent.getChildren()) {
            float left = child.getPositionX() - child.getAnchorX() * child.getWidth() * child.getScaleX();
            min = Math.min(min, left);
            max = Math.max(max, left + child.getWidth() * child.getScaleX());
        }
        float offset = mDragOffsetX - (p.x - mDragX);
        offset = Math.min(offset, max - getWidth() / 2);
        offset = Math.max(offset, min + getWidth() / 2);
        setOffsetX(offset);
        return true;
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        boolean dragging = mDragging;
        mDragging = false;
        return dragging;
    }

    @Override
    public boolean wyTouchesCancelled(MotionEvent event) {
        mDragging = false;
        return true;
    }
}
