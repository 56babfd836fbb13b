package com.ralbetec.babybus.box.bo;

import com.wiyun.engine.nodes.Director;

/**
 * Prepares the box before its screens are built.
 */
public class AssistantBo {

    public static void init() {
        IoBo.PACKAGE_NAME = Director.getInstance().getContext().getPackageName();
    }
}
