package com.ralbetec.babybus.box;

/**
 * App-box screen that the game's return button leads to for app types of 7 or more.
 */
public class BoxLayer32 extends BoxLayer3 {
}
