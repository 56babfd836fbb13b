/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A method named by its signature, e.g. "move2Left(float)" or
 * "goBackBox(float,com.wiyun.engine.nodes.Layer)", called on its target by reflection with the
 * given arguments. Timers and schedules put the time passed in the first float argument.
 */
public class TargetSelector {
    private final Object mTarget;
    private final Method mMethod;
    private final Object[] mArguments;

    public TargetSelector(Object target, String selector, Object[] arguments) {
        mTarget = target;
        mArguments = arguments == null ? new Object[0] : arguments;
        String name = selector.substring(0, selector.indexOf('(')).trim();
        String list = selector.substring(selector.indexOf('(') + 1, selector.lastIndexOf(')')).trim();
        String[] types = list.isEmpty() ? new String[0] : list.split(",");
        mMethod = find(target.getClass(), name, types);
        if (mMethod == null)
            throw new IllegalArgumentException("no method " + selector + " in " + target.getClass().getName());
        mMethod.setAccessible(true);
    }

    private static Method find(Class<?> cls, String name, String[] types) {
        for (Method m : cls.getMethods()) {
            Class<?>[] params = m.getParameterTypes();
            if (!m.getName().equals(name) || params.length != types.length)
                continue;
            boolean same = true;
            for (int i = 0; i < params.length && same; i++) {
                String t = types[i].trim();
                same = params[i].getName().equals(t) || params[i].getSimpleName().equals(t);
            }
            if (same)
                return m;
        }
        return null;
    }

    public Object getTarget() {
        return mTarget;
    }

    /**
     * Calls the method with the arguments it was made with.
     */
    public void invoke() {
        call(mArguments.clone());
    }

    /**
     * Calls the method with the time passed in place of its first float argument.
     */
    public void invoke(float delta) {
        Object[] args = mArguments.clone();
        if (args.length > 0 && mMethod.getParameterTypes()[0] == float.class)
            args[0] = delta;
        call(args);
    }

    private void call(Object[] args) {
        try {
            mMethod.invoke(mTarget, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException)
                throw (RuntimeException) cause;
            if (cause instanceof Error)
                throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
