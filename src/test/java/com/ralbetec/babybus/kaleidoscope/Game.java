package com.ralbetec.babybus.kaleidoscope;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYPoint;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts Main under Robolectric and plays it the way a user does: the engine's frames run on
 * Robolectric's clock and touches go to Main's surface view, given in the 800x480 base space.
 */
public class Game {
    public final ActivityController<Main> controller;
    public final Main main;

    public Game(boolean launchFlag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main.class);
        intent.putExtra("launchFlag", launchFlag);
        controller = Robolectric.buildActivity(Main.class, intent).setup();
        main = controller.get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Shows the layers in a new scene, the way the game's own code opens a screen once the
     * screen's textures are loaded.
     */
    public void show(Node... layers) {
        Scene scene = Scene.make();
        for (Node layer : layers)
            scene.addChild(layer);
        Director.getInstance().replaceScene(scene);
        frames(0.05f);
    }

    /** Runs the engine for some seconds of its time. */
    public void frames(float seconds) {
        for (float t = 0; t < seconds; t += 0.016f)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    /** Runs frames until the running scene holds a node of the class, for 20 seconds at most. */
    public <T extends Node> T await(Class<T> type) {
        for (int i = 0; i < 1250 && find(type) == null; i++) {
            frames(0.016f);
            // The loading screen hands over from a thread of its own, which needs real time.
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return find(type);
    }

    public <T extends Node> T find(Class<T> type) {
        List<T> all = findAll(type);
        return all.isEmpty() ? null : all.get(0);
    }

    public <T extends Node> List<T> findAll(Class<T> type) {
        List<T> out = new ArrayList<T>();
        if (Director.getInstance().getRunningScene() != null)
            collect(Director.getInstance().getRunningScene(), type, out);
        return out;
    }

    private static <T> void collect(Node node, Class<T> type, List<T> out) {
        if (type.isInstance(node))
            out.add(type.cast(node));
        for (Node child : node.getChildren())
            collect(child, type, out);
    }

    /** The first node that shows the texture of this path. */
    public Node withTexture(String path) {
        for (Node node : findAll(Node.class)) {
            if (node.getTexture() != null && node.getTexture().getPath().equals(path))
                return node;
        }
        return null;
    }

    /** The centre of a node in the base space. */
    public static WYPoint centre(Node node) {
        return node.convertToWorldSpace(node.getWidth() / 2, node.getHeight() / 2);
    }

    public void tap(Node node) {
        WYPoint p = centre(node);
        tap(p.x, p.y);
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(0.05f);
    }

    public void drag(float x1, float y1, float x2, float y2) {
        drag(x1, y1, x2, y2, 10);
    }

    /** A finger put down, moved in steps with a frame between, and lifted. */
    public void drag(float x1, float y1, float x2, float y2, int steps) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= steps; i++) {
            frames(0.016f);
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        frames(0.05f);
    }

    public void touch(int action, float x, float y) {
        MotionEvent e = event(action, x, y);
        main.surfaceView.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A touch on the surface at a point of the base space. */
    public MotionEvent event(int action, float x, float y) {
        float w = main.surfaceView.getWidth();
        float h = main.surfaceView.getHeight();
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x * w / 800, h - y * h / 480, 0);
    }

    public void end() {
        controller.pause().stop().destroy();
    }
}
