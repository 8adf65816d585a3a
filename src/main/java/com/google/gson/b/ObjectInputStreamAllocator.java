package com.google.gson.b;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ab extends z
{

    final Method a;

    ab(final Method method)
    {
        this.a = method;
    }

    /**
     * Object.class is the second argument, so only Object's constructor runs, not one from the
     * target class.
     */
    public Object a(Class clazz)
            throws IllegalAccessException, InvocationTargetException
    {
        return a.invoke(null, new Object[]{
            clazz, Object.class
        });
    }
}
