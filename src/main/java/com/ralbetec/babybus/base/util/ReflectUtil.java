package com.ralbetec.babybus.base.util;

/**
 * Calls classes known only by name.
 */
public class ReflectUtil {

    /**
     * Calls a public static method without arguments; inherited methods are found too.
     */
    public static Object invokeStaticMethod(String className, String methodName) throws Exception {
        return Class.forName(className).getMethod(methodName).invoke(null);
    }

    /**
     * Builds an object with its constructor without arguments.
     */
    public static Object newInstance(String className) throws Exception {
        return Class.forName(className).getConstructor().newInstance();
    }
}
