/*
 * Creates objects through a reflected static newInstance(Class, Class) method found by
 * UnsafeAllocator.create, with Object.class as the second argument.
 */
package com.google.gson.b;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ObjectInputStreamAllocator extends UnsafeAllocator
{

    final Method newInstanceMethod;

    ObjectInputStreamAllocator(final Method method)
    {
        this.newInstanceMethod = method;
    }

    public Object newInstance(Class clazz)
            throws IllegalAccessException, InvocationTargetException
    {
        // The receiver is null because the reflected method is static.
        return newInstanceMethod.invoke(null, new Object[]{
            clazz, Object.class
        });
    }
}
