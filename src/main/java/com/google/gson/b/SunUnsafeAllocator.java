package com.google.gson.b;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class aa extends z
{

    final Method a;
    final Object b;

    aa(final Method method, final Object instance)
    {
        this.a = method;
        this.b = instance;
    }

    /**
     * Calls allocateInstance on the captured Unsafe object, so the class's own constructors never
     * run.
     */
    public Object a(Class clazz)
            throws IllegalAccessException, InvocationTargetException
    {
        return a.invoke(b, new Object[]{clazz});
    }
}
