/*
 * Pairs a class with a factory for its public constructor matching the given parameter types; of
 * returns null if no such constructor exists or lookup fails. Equality and hash use only the
 * class, so handles for two different constructors of one class count as equal.
 */
package work.ralroto.common.utils;

import java.lang.reflect.Constructor;

public final class ConstructorHandle
{
    public Class type;
    public ObjectFactory factory;

    public static ConstructorHandle of(Class type, Class... parameterTypes)
    {
        try
        {
            Constructor constructor = type.getConstructor(parameterTypes);
            ConstructorHandle handle = new ConstructorHandle();
            handle.type = type;
            handle.factory = new ConstructorFactory(constructor);
            return handle;
        } catch (Exception e)
        {
            return null;
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof ConstructorHandle)
        {
            return type.equals(((ConstructorHandle) o).type);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return type.hashCode();
    }
}
