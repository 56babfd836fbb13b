/*
 * Stand-in for the WiEngine game engine, which can't be had here: a plain Java scene graph that
 * lets the game run under Robolectric. Nothing is drawn.
 */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

/**
 * A node of the scene graph. Its position is that of its anchor point in the parent's space
 * (sprites are centred); a node whose anchor is not relative (a layer) is placed by its corner
 * and still scales and turns about its anchor. Rotation is in degrees, clockwise.
 */
public class Node extends BaseObject {
    private Node mParent;
    private final ArrayList<Node> mChildren = new ArrayList<Node>();
    private int mZOrder;
    private float mX;
    private float mY;
    private float mAnchorX = 0.5f;
    private float mAnchorY = 0.5f;
    protected boolean mRelativeAnchor = true;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mRotation;
    private float mWidth;
    private float mHeight;
    private boolean mVisible = true;
    private boolean mEnabled = true;
    private boolean mTouchEnabled;
    private boolean mNoDraw;
    private boolean mRunning;
    private WYColor3B mColor = WYColor3B.make(255, 255, 255);
    private INodeVirtualMethods mVirtualMethods;

    public static Node make() {
        return new Node();
    }

    // ---------------------------------------------------------------- children

    public void addChild(Node child) {
        addChild(child, child.mZOrder);
    }

    public void addChild(Node child, int z) {
        child.mParent = this;
        child.mZOrder = z;
        insert(child);
        if (mRunning)
            child.onEnter();
    }

    /** Children stay sorted by z; among equals, the one added later comes later. */
    private void insert(Node child) {
        int i = mChildren.size();
        while (i > 0 && mChildren.get(i - 1).mZOrder > child.mZOrder)
            i--;
        mChildren.add(i, child);
    }

    public void reorderChild(Node child, int z) {
        if (mChildren.remove(child)) {
            child.mZOrder = z;
            insert(child);
        }
    }

    public void removeChild(Node child, boolean cleanup) {
        if (child == null || !mChildren.remove(child))
            return;
        if (child.mRunning)
            child.onExit();
        if (cleanup)
            child.cleanup();
        child.mParent = null;
    }

    public void removeAllChildren(boolean cleanup) {
        for (Node child : new ArrayList<Node>(mChildren))
            removeChild(child, cleanup);
    }

    public ArrayList<Node> getChildren() {
        return new ArrayList<Node>(mChildren);
    }

    public Node getParent() {
        return mParent;
    }

    public void setZOrder(int z) {
        if (mParent != null)
            mParent.reorderChild(this, z);
        else
            mZOrder = z;
    }

    public int getZOrder() {
        return mZOrder;
    }

    // ---------------------------------------------------------------- life

    /** The node enters the running scene: its actions and schedules run from now on. */
    protected void onEnter() {
        mRunning = true;
        for (Node child : getChildren())
            child.onEnter();
        if (mVirtualMethods != null)
            mVirtualMethods.jOnEnter();
    }

    /** The node leaves the running scene: its actions and schedules stop running. */
    protected void onExit() {
        for (Node child : getChildren())
            child.onExit();
        mRunning = false;
        if (mVirtualMethods != null)
            mVirtualMethods.jOnExit();
    }

    /** Drops the actions and schedules of the node and all below it. */
    protected void cleanup() {
        stopAllActions();
        Scheduler.getInstance().unscheduleAll(this);
        for (Node child : getChildren())
            child.cleanup();
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void setJavaVirtualMethods(INodeVirtualMethods methods) {
        mVirtualMethods = methods;
    }

    public void setNoDraw(boolean noDraw) {
        mNoDraw = noDraw;
    }

    // ---------------------------------------------------------------- geometry

    public void setPosition(float x, float y) {
        mX = x;
        mY = y;
    }

    public void setPosition(WYPoint p) {
        setPosition(p.x, p.y);
    }

    public float getPositionX() {
        return mX;
    }

    public float getPositionY() {
        return mY;
    }

    public void setAnchor(float x, float y) {
        mAnchorX = x;
        mAnchorY = y;
    }

    public void setAnchorX(float x) {
        mAnchorX = x;
    }

    public void setAnchorY(float y) {
        mAnchorY = y;
    }

    public float getAnchorX() {
        return mAnchorX;
    }

    public float getAnchorY() {
        return mAnchorY;
    }

    public void setScale(float scale) {
        mScaleX = scale;
        mScaleY = scale;
    }

    public float getScale() {
        return mScaleX;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public void setRotation(float degrees) {
        mRotation = degrees;
    }

    public float getRotation() {
        return mRotation;
    }

    public void setContentSize(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    /** Width before scaling. */
    public float getWidth() {
        return mWidth;
    }

    /** Height before scaling. */
    public float getHeight() {
        return mHeight;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setColor(WYColor3B color) {
        mColor = color;
    }

    public WYColor3B getColor() {
        return mColor;
    }

    /** Nodes that show no texture give null. */
    public Texture2D getTexture() {
        return null;
    }

    /** A point of this node's space in its parent's space. */
    public WYPoint convertToParentSpace(float x, float y) {
        float ax = mAnchorX * mWidth;
        float ay = mAnchorY * mHeight;
        float lx = (x - ax) * mScaleX;
        float ly = (y - ay) * mScaleY;
        double r = Math.toRadians(mRotation);
        float c = (float) Math.cos(r);
        float s = (float) Math.sin(r);
        float ox = mRelativeAnchor ? 0 : ax;
        float oy = mRelativeAnchor ? 0 : ay;
        return WYPoint.make(mX + ox + lx * c + ly * s, mY + oy - lx * s + ly * c);
    }

    /** A point of this node's space in the scene's space. */
    public WYPoint convertToWorldSpace(float x, float y) {
        WYPoint p = convertToParentSpace(x, y);
        return mParent == null ? p : mParent.convertToWorldSpace(p.x, p.y);
    }

    /** A point of the scene's space in this node's space. */
    public WYPoint convertToNodeSpace(float x, float y) {
        WYPoint p = mParent == null ? WYPoint.make(x, y) : mParent.convertToNodeSpace(x, y);
        float ax = mAnchorX * mWidth;
        float ay = mAnchorY * mHeight;
        float dx = p.x - mX - (mRelativeAnchor ? 0 : ax);
        float dy = p.y - mY - (mRelativeAnchor ? 0 : ay);
        double r = Math.toRadians(mRotation);
        float c = (float) Math.cos(r);
        float s = (float) Math.sin(r);
        return WYPoint.make((dx * c - dy * s) / mScaleX + ax, (dx * s + dy * c) / mScaleY + ay);
    }

    public WYPoint convertTouchToNodeSpace(MotionEvent event) {
        WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
        return convertToNodeSpace(p.x, p.y);
    }

    /** Whether a point of the scene's space falls in this node's box. */
    public boolean hitTest(float x, float y) {
        WYPoint p = convertToNodeSpace(x, y);
        return p.x >= 0 && p.y >= 0 && p.x < mWidth && p.y < mHeight;
    }

    // ---------------------------------------------------------------- actions and schedules

    public void runAction(Action action) {
        ActionManager.getInstance().addAction(action, this);
    }

    public void stopAllActions() {
        ActionManager.getInstance().removeAllActions(this);
    }

    public void pauseAllActions() {
        ActionManager.getInstance().pauseAllActions(this, false);
    }

    /** Calls the selector every frame. */
    public void schedule(TargetSelector selector) {
        schedule(selector, 0);
    }

    public void schedule(TargetSelector selector, float interval) {
        Scheduler.getInstance().schedule(this, selector, interval, false);
    }

    public void scheduleOnce(TargetSelector selector, float delay) {
        Scheduler.getInstance().schedule(this, selector, delay, true);
    }

    public void unschedule(TargetSelector selector) {
        Scheduler.getInstance().unschedule(this, selector);
    }

    // ---------------------------------------------------------------- touches

    public boolean wyTouchesBegan(MotionEvent event) {
        return false;
    }

    public boolean wyTouchesMoved(MotionEvent event) {
        return false;
    }

    public boolean wyTouchesEnded(MotionEvent event) {
        return false;
    }

    public boolean wyTouchesCancelled(MotionEvent event) {
        return false;
    }
}
