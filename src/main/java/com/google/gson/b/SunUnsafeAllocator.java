/*
 * Allocates objects by calling allocateInstance on the Unsafe instance read from theUnsafe, so no
 * constructor of the requested class runs.
 */
package com.google.gson.b;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class SunUnsafeAllocator extends UnsafeAllocator
{

    final Method allocateInstance;
    final Object unsafe;

    SunUnsafeAllocator(final Method method, final Object instance)
    {
        this.allocateInstance = method;
        this.unsafe = instance;
    }

    public Object newInstance(Class clazz)
            throws IllegalAccessException, InvocationTargetException
    {
        // Any exception thrown inside allocateInstance arrives wrapped in
        // InvocationTargetException.
        return allocateInstance.invoke(unsafe, new Object[]{clazz});
    }
}
