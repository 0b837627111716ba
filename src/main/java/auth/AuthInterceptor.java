/*
 * OkHttp interceptor that adds a bearer Authorization header to each request, using the refresh
 * token kept in the credentials store, and then passes the request on.
 */
package auth;

import app.support.AppUtilsKt;
import credentials.CredentialsStore;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import tokens.TokenStorage;

public final class AuthInterceptor implements Interceptor {

    public final TokenStorage tokenStorage;

    public AuthInterceptor(TokenStorage tokenStorage2) {
        AppUtilsKt.checkNotNullParameter(tokenStorage2, "tokenStorage");
        this.tokenStorage = tokenStorage2;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        CredentialsStore credentialsStore = this.tokenStorage.credentialsStore;
        // The token is read through the store's property delegate for PROPERTIES[1], the same slot
        // that refreshTokenDelegate backs.
        String token = (String) credentialsStore.refreshTokenDelegate.getValue(credentialsStore, CredentialsStore.PROPERTIES[1]);
        // An empty token sends the request without the header. Otherwise header() replaces any
        // Authorization value the request already had.
        if (token.length() > 0) {
            newBuilder.header("Authorization", "Bearer ".concat(token));
        }
        return chain.proceed(newBuilder.build());
    }
}
