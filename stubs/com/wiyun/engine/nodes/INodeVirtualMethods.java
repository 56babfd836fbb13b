/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

/**
 * Java methods a node calls on its way through the scene: jOnEnter when it enters the running
 * scene, jOnExit when it leaves. Nothing is drawn, so jDraw is never called.
 */
public interface INodeVirtualMethods {
    void jDraw();

    void jOnEnter();

    void jOnExit();

    void jOnEnterTransitionDidFinish();
}
