/*
 * Stand-in for the WiEngine game engine, which can't be had here. There is no GL thread: the
 * Director runs its frames on the main Looper, about sixty a second, timed by SystemClock.
 */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one scene at a time. Each frame advances the timers and the actions by the time passed;
 * touches on the surface go to the running scene's nodes.
 */
public class Director {
    private static final long FRAME_MILLIS = 16;
    private static final Director sInstance = new Director();

    public interface IDirectorLifecycleListener {
        void onSurfaceCreated();

        void onSurfaceChanged(int width, int height);

        void onSurfaceDestroyed();

        void onDirectorPaused();

        void onDirectorResumed();

        void onDirectorEnded();

        void onDirectorScreenCaptured(String filePath);
    }

    private final List<IDirectorLifecycleListener> mListeners = new ArrayList<IDirectorLifecycleListener>();
    private Context mContext;
    private Handler mHandler;
    private Scene mRunningScene;
    private Scene mNextScene;
    private boolean mPaused;
    private long mLastTime;
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private float mBaseWidth = 800;
    private float mBaseHeight = 480;
    private int mScaleMode;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            frame();
        }
    };

    public static Director getInstance() {
        return sInstance;
    }

    /** The surface view is made: the frames start. */
    public void attach(Context context, View view) {
        mContext = context;
        mHandler = new Handler(Looper.getMainLooper());
        mPaused = false;
        startFrames();
    }

    public Context getContext() {
        return mContext;
    }

    public void addLifecycleListener(IDirectorLifecycleListener listener) {
        mListeners.add(listener);
    }

    /**
     * The mode is stored but nothing reads it: convertToGL always stretches the surface onto the
     * base size, while the engine picks that mapping by the scale mode.
     */
    public void setScaleMode(int mode) {
        mScaleMode = mode;
    }

    public void setBaseSize(int width, int height) {
        mBaseWidth = width;
        mBaseHeight = height;
    }

    public float getBaseWidth() {
        return mBaseWidth;
    }

    public float getBaseHeight() {
        return mBaseHeight;
    }

    public void surfaceChanged(int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(mListeners))
            l.onSurfaceChanged(width, height);
    }

    public void runWithScene(Scene scene) {
        mRunningScene = scene;
        scene.onEnter();
    }

    /** The scene takes over at the start of the next frame. */
    public void replaceScene(Scene scene) {
        mNextScene = scene;
    }

    public Scene getRunningScene() {
        return mRunningScene;
    }

    public void runOnGLThread(Runnable runnable) {
        // Here the runnable is posted to the main Looper, the thread the frames already run on,
        // while the engine queues it for its GL thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void pause() {
        mPaused = true;
        if (mHandler != null)
            mHandler.removeCallbacks(mFrame);
        // Of the listener methods, only onSurfaceChanged, onDirectorPaused, onDirectorResumed and
        // onDirectorEnded are ever called here; onSurfaceCreated, onSurfaceDestroyed and
        // onDirectorScreenCaptured never are, while the engine calls them as its surface is made,
        // lost or captured.
        for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(mListeners))
            l.onDirectorPaused();
    }

    public void resume() {
        mPaused = false;
        startFrames();
        for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(mListeners))
            l.onDirectorResumed();
    }

    public boolean isPaused() {
        return mPaused;
    }

    /** Stops the frames and drops the scene, its timers and its actions. */
    public void end() {
        if (mHandler != null)
            mHandler.removeCallbacks(mFrame);
        mHandler = null;
        if (mRunningScene != null) {
            mRunningScene.onExit();
            mRunningScene.cleanup();
        }
        mRunningScene = null;
        mNextScene = null;
        Scheduler.getInstance().clear();
        ActionManager.getInstance().clear();
        for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(mListeners))
            l.onDirectorEnded();
        mListeners.clear();
    }

    /** From view pixels, origin top-left, to the base space, origin bottom-left. */
    public WYPoint convertToGL(float x, float y) {
        float w = mSurfaceWidth > 0 ? mSurfaceWidth : mBaseWidth;
        float h = mSurfaceHeight > 0 ? mSurfaceHeight : mBaseHeight;
        return WYPoint.make(x * mBaseWidth / w, (h - y) * mBaseHeight / h);
    }

    private void startFrames() {
        if (mHandler == null)
            return;
        mHandler.removeCallbacks(mFrame);
        mLastTime = SystemClock.uptimeMillis();
        mHandler.postDelayed(mFrame, FRAME_MILLIS);
    }

    private void frame() {
        if (mPaused || mHandler == null)
            return;
        mHandler.postDelayed(mFrame, FRAME_MILLIS);
        long now = SystemClock.uptimeMillis();
        float delta = (now - mLastTime) / 1000f;
        mLastTime = now;
        if (mNextScene != null) {
            Scene next = mNextScene;
            mNextScene = null;
            // A transition is skipped here: its in-scene takes over at once with no animation,
            // while the engine plays the transition before the new scene runs.
            while (next instanceof TransitionScene)
                next = ((TransitionScene) next).getInScene();
            if (mRunningScene != null) {
                mRunningScene.onExit();
                mRunningScene.cleanup();
            }
            mRunningScene = next;
            next.onEnter();
        }
        Scheduler.getInstance().update(delta);
        ActionManager.getInstance().update(delta);
    }

    /**
     * Hands a touch to the touch-enabled nodes under it, topmost first, until one takes it.
     */
    public void dispatchTouch(MotionEvent event) {
        if (mRunningScene == null)
            return;
        WYPoint p = convertToGL(event.getX(), event.getY());
        List<Node> nodes = new ArrayList<Node>();
        collect(mRunningScene, p, nodes);
        for (Node node : nodes) {
            if (!node.isRunning())
                continue;
            boolean taken;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    taken = node.wyTouchesBegan(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    taken = node.wyTouchesMoved(event);
                    break;
                case MotionEvent.ACTION_UP:
                    taken = node.wyTouchesEnded(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    taken = node.wyTouchesCancelled(event);
                    break;
                default:
                    return;
            }
            if (taken)
                return;
        }
    }

    /** Children first, the higher z and the later added first, then the node itself. */
    private static void collect(Node node, WYPoint p, List<Node> out) {
        if (!node.isVisible() || !node.isEnabled())
            return;
        List<Node> children = node.getChildren();
        for (int i = children.size() - 1; i >= 0; i--)
            collect(children.get(i), p, out);
        if (node.isTouchEnabled() && node.hitTest(p.x, p.y))
            out.add(node);
    }
}
