/*
 * Stand-in for the ad network's view, which can't be had here: an empty Android view that
 * shows no ad.
 */
package com.kyview;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdViewLayout extends FrameLayout {
    private final String mAdViewId;
    private int mMaxWidth;

    public AdViewLayout(Activity activity, String adViewId) {
        super(activity);
        mAdViewId = adViewId;
    }

    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }
}
