/*
 * Stand-in for the app-update server client, which can't be had here: it finds no update.
 */
package com.ralbetec.babybus.box.bo;

import com.wiyun.engine.nodes.Layer;

public class NetBo {

    public void checkSingleAppUpdate(Layer layer) {
    }
}
