/*
 * Stand-in for an analytics SDK, which can't be had here: nothing is sent.
 */
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
