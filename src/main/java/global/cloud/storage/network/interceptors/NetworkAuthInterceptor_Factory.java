/*
 * A provider for NetworkAuthInterceptor that resolves its UserDataStoreRepository from another
 * provider each time get is called. It then builds a new interceptor through newInstance.
 */
package global.cloud.storage.network.interceptors;

import userprefs.UserDataStoreRepository;

import dagger.internal.Provider;

public final class NetworkAuthInterceptor_Factory
  implements Provider
{
  private final Provider userDataStoreRepositoryProvider;

  public NetworkAuthInterceptor_Factory(Provider provider)
  {
    userDataStoreRepositoryProvider = provider;
  }

  public static NetworkAuthInterceptor_Factory create(Provider provider)
  {
    return new NetworkAuthInterceptor_Factory(provider);
  }

  public static NetworkAuthInterceptor newInstance(UserDataStoreRepository userDataStoreRepository)
  {
    return new NetworkAuthInterceptor(userDataStoreRepository);
  }

  @Override
  public NetworkAuthInterceptor get()
  {
    // Each call builds a fresh interceptor; the raw provider's result is cast to
    // UserDataStoreRepository here.
    return newInstance((UserDataStoreRepository)userDataStoreRepositoryProvider.get());
  }
}
