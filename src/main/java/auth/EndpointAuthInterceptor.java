/*
 * OkHttp interceptor that first records each request's method and URL with the reporter under
 * "api_endpoint". It then adds a bearer Authorization header built from the stored access token
 * and passes the request on.
 */
package auth;

import app.support.AppUtilsKt;
import app.reporting.Reporter;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import tokens.TokenStorage;

public final class EndpointAuthInterceptor implements Interceptor {

    public final TokenStorage tokenStorage;

    public EndpointAuthInterceptor(TokenStorage tokenStorage2) {
        AppUtilsKt.checkNotNullParameter(tokenStorage2, "tokenStorage");
        this.tokenStorage = tokenStorage2;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Reporter instance = Reporter.get();
        Request source = chain.request();
        // A GET request gives "GET: " followed by the full URL.
        String endpoint = source.method() + ": " + source.url();
        // This is recorded before proceed, so the value is already set if the call then fails.
        instance.getBackend().set("api_endpoint", endpoint);
        Request.Builder newBuilder = source.newBuilder();
        String token = this.tokenStorage.getAccessToken();
        // With an empty access token, the request goes out without the header.
        if (token.length() > 0) {
            newBuilder.header("Authorization", "Bearer ".concat(token));
        }
        return chain.proceed(newBuilder.build());
    }
}
