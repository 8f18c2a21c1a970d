/*
 * Creates an object from variable arguments; implementations decide how they are used.
 */
package work.ralroto.common.utils;

public interface ObjectFactory
{

    Object instantiate(Object... args);
}
