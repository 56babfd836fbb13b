package com.ralbetec.babybus.base.util;

import com.wiyun.engine.nodes.Director;

/**
 * Reads resources through the Director's context.
 */
public class ResUtil {

    public static String getValue(int resId) {
        return Director.getInstance().getContext().getString(resId);
    }
}
