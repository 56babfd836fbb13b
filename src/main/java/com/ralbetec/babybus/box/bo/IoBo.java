package com.ralbetec.babybus.box.bo;

/**
 * Names of this app that the box needs.
 */
public class IoBo {
    /** Package name of the running app, filled by AssistantBo.init. */
    public static String PACKAGE_NAME;
}
