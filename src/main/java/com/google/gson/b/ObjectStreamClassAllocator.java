/*
 * Creates objects through a reflected static ObjectStreamClass.newInstance(Class, int), passing
 * the constructor id that UnsafeAllocator.create looked up for Object.
 */
package com.google.gson.b;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ObjectStreamClassAllocator extends UnsafeAllocator
{

    /**
     * Resolved once in create and reused for every allocation.
     */
    final int constructorId;
    final Method newInstanceMethod;

    ObjectStreamClassAllocator(final Method method, final int constructorId)
    {
        this.newInstanceMethod = method;
        this.constructorId = constructorId;
    }

    public Object newInstance(Class clazz)
            throws IllegalAccessException, InvocationTargetException
    {
        return newInstanceMethod.invoke(null, new Object[]{
            clazz, Integer.valueOf(constructorId)
        });
    }
}
