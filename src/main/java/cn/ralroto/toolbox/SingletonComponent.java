/*
 * Component holding the app-wide component and a provider built by passing FactoryProvider to
 * a_2.a. ContentLoader instances are obtained through that wrapped provider.
 */
package cn.ralroto.toolbox;

public final class SingletonComponent extends ActivityComponentBase {
  public final SingletonComponent selfComponent;

  public final AppSingletonComponent singletonImpl;

  public final dagger.internal.d_2 provider;

  public SingletonComponent(AppSingletonComponent singletonImpl) {
    this.selfComponent = this;
    this.singletonImpl = singletonImpl;
    this.provider = dagger.internal.a_2.a(new FactoryProvider());
  }
}
