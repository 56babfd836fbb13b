package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Layer;

/**
 * Layer that the game's screens extend.
 */
public class SYLayer extends Layer {
}
