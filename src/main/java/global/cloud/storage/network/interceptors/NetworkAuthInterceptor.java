/*
 * Adds an Authorization header to every request passing through the OkHttp chain. The header value
 * is the token read from the user preferences, sent as stored with no prefix. The token is read
 * again on each request, so a token saved after this interceptor is built is still used.
 */
package global.cloud.storage.network.interceptors;


import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import userprefs.UserDataStoreRepository;
import userprefs.UserPreferences;

public final class NetworkAuthInterceptor
  implements Interceptor
{
  private final UserDataStoreRepository userDataStoreRepository;

  public NetworkAuthInterceptor(UserDataStoreRepository userDataStoreRepository) {
    Intrinsics.checkNotNullParameter(userDataStoreRepository, "userDataStoreRepository");
    this.userDataStoreRepository = userDataStoreRepository;
  }

  private final String getFormattedToken() {
    return ((UserPreferences)userDataStoreRepository).getToken();
  }

  @Override
  public Response intercept(Interceptor.Chain chain)
    throws IOException
  {
    Intrinsics.checkNotNullParameter(chain, "chain");
    Request.Builder builder = chain.request().newBuilder();
    // addHeader appends a value rather than replacing one, so a request that already has an
    // Authorization header leaves with two.
    builder.addHeader("Authorization", getFormattedToken());
    return chain.proceed(builder.build());
  }
}
