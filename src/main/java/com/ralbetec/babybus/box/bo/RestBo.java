/*
 * Keeps a play-time total in the static playTime: startCountTime schedules a one-second Timer that
 * calls countTime, which adds its float argument.
 */
package com.ralbetec.babybus.box.bo;

import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Counts the play time on the engine's scheduler.
 */
public class RestBo {
    /** Seconds played. */
    public static float playTime = 0;

    public void startCountTime() {
        Timer timer = new Timer(new TargetSelector(this, "countTime(float)", new Object[]{0F}), 1F);
        Scheduler.getInstance().schedule(timer);
    }

    /**
     * The static total is shared by every RestBo and is never reset here.
     */
    public void countTime(float t) {
        playTime += t;
    }
}
