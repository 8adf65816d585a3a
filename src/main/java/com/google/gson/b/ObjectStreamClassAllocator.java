package com.google.gson.b;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ac extends z
{

    final int b;
    final Method a;

    ac(final Method method, final int constructorId)
    {
        this.a = method;
        this.b = constructorId;
    }

    /**
     * The method is static, hence the null receiver. The constructor id captured for Object goes
     * with every class.
     */
    public Object a(Class clazz)
            throws IllegalAccessException, InvocationTargetException
    {
        return a.invoke(null, new Object[]{
            clazz, Integer.valueOf(b)
        });
    }
}
