package com.google.gson.b;

final class ad extends z
{

    /**
     * Used when no mechanism was found. Every call throws and names the class.
     */
    public Object a(Class clazz)
    {
        throw new UnsupportedOperationException((new StringBuilder()).append("Cannot allocate ").append(clazz)
                                                                     .toString());
    }
}
