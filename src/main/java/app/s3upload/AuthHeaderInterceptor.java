/*
 * Adds the stored user token as the Authorization header on every request passing through an
 * OkHttp chain. The token is read from the preferences repository on each call, so a changed token
 * applies to the next request without rebuilding the client.
 */
package app.s3upload;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import userprefs.UserDataStoreRepository;
import userprefs.UserPreferences;

public final class AuthHeaderInterceptor implements Interceptor {
    public final UserDataStoreRepository userDataStoreRepository;

    public AuthHeaderInterceptor(UserDataStoreRepository userDataStoreRepository) {
        Intrinsics.checkNotNullParameter(userDataStoreRepository, "userDataStoreRepository");
        this.userDataStoreRepository = userDataStoreRepository;
    }

    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder newBuilder = chain.request().newBuilder();

        // The repository is cast to UserPreferences, so the constructor argument must be that type
        // or this throws ClassCastException.
        String token = ((UserPreferences) this.userDataStoreRepository).getToken();

        // The token becomes the whole header value with no scheme prefix. addHeader appends, so an
        // Authorization header already on the request is kept beside it.
        newBuilder.addHeader("Authorization", token);
        return chain.proceed(newBuilder.build());
    }
}
