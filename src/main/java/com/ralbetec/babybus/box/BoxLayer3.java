package com.ralbetec.babybus.box;

/**
 * App-box screen that the game's return button leads to.
 */
public class BoxLayer3 extends BoxLayer1 {

    public BoxLayer3() {
        super(BoxTextures.boxBg3);
    }
}
