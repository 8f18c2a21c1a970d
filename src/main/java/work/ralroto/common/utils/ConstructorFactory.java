/*
 * ObjectFactory that builds objects through a reflected constructor, passing args straight to it
 * and returning null whenever construction throws, such as on wrong argument count or types.
 */
package work.ralroto.common.utils;

import java.lang.reflect.Constructor;

public class ConstructorFactory implements ObjectFactory
{

    private Constructor<Object> constructor;

    public ConstructorFactory(Constructor constructor)
    {
        this.constructor = constructor;
    }

    @Override
    public Object instantiate(Object... args)
    {
        try
        {
            return constructor.newInstance(args);
        } catch (Exception e)
        {
            return null;
        }
    }
}
