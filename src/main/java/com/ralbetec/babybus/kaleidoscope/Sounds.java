/*
 * Preloads the click effect for the welcome screen; the fishing loader has an empty body.
 */
package com.ralbetec.babybus.kaleidoscope;

import com.wiyun.engine.sound.AudioManager;

public class Sounds {
    // welcome
    public static void loadWelcomeSounds() {

        AudioManager.preloadEffect(R.raw.click);

    }

    public static void loadFishingSounds() {

    }
}
