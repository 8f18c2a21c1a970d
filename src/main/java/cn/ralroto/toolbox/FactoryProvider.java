/*
 * Provider whose get returns a new ContentLoader on every call.
 */
package cn.ralroto.toolbox;

public final class FactoryProvider implements dagger.internal.d_2 {
  @Override
  public final Object get() {
    return new components.ContentLoader();
  }
}
