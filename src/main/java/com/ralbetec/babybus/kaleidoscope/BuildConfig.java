package com.ralbetec.babybus.kaleidoscope;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
