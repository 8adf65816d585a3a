/*
 * Picks one of three reflective ways to allocate an object without running its constructors. It
 * tries them in a fixed order and falls through on any Exception: sun.misc.Unsafe first, then
 * ObjectInputStream.newInstance, then ObjectStreamClass.newInstance with Object's constructor id.
 * The first probe that succeeds is wrapped in a subclass that only needs to invoke its stored
 * Method. When all three fail, create returns an allocator whose newInstance always throws, so the
 * failure appears at allocation time rather than here.
 */
package com.google.gson.b;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates instances of a class without running that class's constructors. create() picks the
 * first mechanism this runtime supports.
 */
public abstract class UnsafeAllocator
{
    public abstract Object newInstance(Class clazz)
            throws IllegalAccessException, InvocationTargetException;

    public static UnsafeAllocator create()
    {
        UnsafeAllocator allocator;
        try
        {
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            // theUnsafe is a private static field, so it must be made accessible before get(null)
            // can read it.
            f.setAccessible(true);
            Object unsafe = f.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", new Class[]{
                Class.class
            });
            allocator = new SunUnsafeAllocator(allocateInstance, unsafe);
        }
        catch (Exception ignored)
        {
            try
            {
                final Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{
                    Class.class, Class.class
                });
                newInstance.setAccessible(true);
                allocator = new ObjectInputStreamAllocator(newInstance);
            }
            catch (Exception ignored2)
            {
                try
                {
                    Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{
                        Class.class
                    });
                    getConstructorId.setAccessible(true);
                    // The id is looked up once here for Object.class and stored, so each later
                    // allocation skips this reflective call.
                    final int constructorId = ((Integer) getConstructorId.invoke(null, Object.class)).intValue();
                    Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{
                        Class.class, Integer.TYPE
                    });
                    newInstance.setAccessible(true);
                    allocator = new ObjectStreamClassAllocator(newInstance, constructorId);
                }
                catch (Exception ignored3)
                {
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        return allocator;
    }
}
