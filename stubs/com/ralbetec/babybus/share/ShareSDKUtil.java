/*
 * Stand-in for the social sharing SDK, which can't be had here: set-up and tear-down do nothing.
 */
package com.ralbetec.babybus.share;

import android.app.Activity;

public class ShareSDKUtil {

    public static void init(Activity activity) {
    }

    public static void destroy(Activity activity) {
    }
}
