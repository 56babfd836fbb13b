/*
 * Stand-in for the sharing service's share-to-remove-ads entitlement, which can't be had here.
 * Like a purchase, it is never granted: ads stay shown, and there is no share view to add.
 */
package com.ralbetec.babybus.share;

import com.wiyun.engine.nodes.Layer;

public class ShareNoAdBo {

    public static boolean isAdShowed() {
        return true;
    }

    public void checkUpdate() {
    }

    public void addView(Layer layer) {
    }
}
