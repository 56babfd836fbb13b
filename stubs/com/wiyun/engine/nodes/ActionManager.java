/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.Action;

import java.util.ArrayList;

/**
 * The running actions, advanced by the Director each frame while their target is in the running
 * scene.
 */
public class ActionManager {
    private static final ActionManager sInstance = new ActionManager();
    private final ArrayList<Entry> mEntries = new ArrayList<Entry>();

    private static class Entry {
        Action action;
        Node target;
        boolean paused;
        boolean removed;
    }

    public static ActionManager getInstance() {
        return sInstance;
    }

    void addAction(Action action, Node target) {
        Entry e = new Entry();
        e.action = action;
        e.target = target;
        mEntries.add(e);
        action.start(target);
    }

    void removeAllActions(Node target) {
        ArrayList<Entry> stopped = new ArrayList<Entry>();
        for (Entry e : mEntries) {
            if (e.target == target)
                stopped.add(e);
        }
        mEntries.removeAll(stopped);
        for (Entry e : stopped) {
            e.removed = true;
            e.action.stop();
        }
    }

    public void pauseAllActions(Node target, boolean includeChildren) {
        for (Entry e : mEntries) {
            if (e.target == target)
                e.paused = true;
        }
        if (includeChildren) {
            for (Node child : target.getChildren())
                pauseAllActions(child, true);
        }
    }

    void update(float delta) {
        for (Entry e : new ArrayList<Entry>(mEntries)) {
            if (e.removed || e.paused || !e.target.isRunning())
                continue;
            e.action.step(delta);
            if (e.action.isDone() && !e.removed) {
                e.removed = true;
                mEntries.remove(e);
                e.action.stop();
            }
        }
    }

    void clear() {
        mEntries.clear();
    }
}
