/*
 * Returned by create when no mechanism works; each newInstance call throws
 * UnsupportedOperationException naming the class.
 */
package com.google.gson.b;

final class UnsupportedAllocator extends UnsafeAllocator
{

    public Object newInstance(Class clazz)
    {
        throw new UnsupportedOperationException("Cannot allocate " + clazz);
    }
}
