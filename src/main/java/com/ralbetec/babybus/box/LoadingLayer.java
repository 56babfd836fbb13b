package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayer;

/**
 * Shows the loading animation while the textures of the target layer load, then goes there.
 */
public class LoadingLayer extends SYLayer {

    /**
     * @param layerName  target layer, as SYBo.gotoLayer takes it
     * @param loadMethod its loader in Textures
     */
    public LoadingLayer(String layerName, String loadMethod) {
        new SYBo().gotoLayer(this, layerName, loadMethod, SYBo.REALSE_ALL, SYBo.LOADING);
    }
}
