/*
 * Stand-in for the WiEngine game engine's sound, which can't be had here: no sound is made. It
 * keeps what it was asked: the effects loaded and played, the background track and its volume.
 */
package com.wiyun.engine.sound;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AudioManager {
    private static final Set<Object> sPreloaded = new HashSet<Object>();
    private static final List<Object> sPlayed = new ArrayList<Object>();
    private static int sBackgroundMusic;
    private static float sBackgroundVolume = 1;

    public static void preloadEffect(int resId) {
        sPreloaded.add(resId);
    }

    public static void playEffect(int resId) {
        sPlayed.add(resId);
    }

    public static void playEffect(int resId, int loops) {
        sPlayed.add(resId);
    }

    public static void playEffect(String path) {
        sPlayed.add(path);
    }

    public static void stopEffect(int resId) {
    }

    public static void playBackgroundMusic(int resId) {
        sBackgroundMusic = resId;
    }

    public static void stopBackgroundMusic() {
        sBackgroundMusic = 0;
    }

    public static void setBackgroundVolume(float volume) {
        sBackgroundVolume = volume;
    }

    public static float getBackgroundVolume() {
        return sBackgroundVolume;
    }

    /** The track playing, 0 when none. */
    public static int getBackgroundMusic() {
        return sBackgroundMusic;
    }

    /** The effects played, ids or paths, oldest first. */
    public static List<Object> getPlayedEffects() {
        return sPlayed;
    }

    public static boolean isPreloaded(int resId) {
        return sPreloaded.contains(resId);
    }
}
