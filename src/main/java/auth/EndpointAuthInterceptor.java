package auth;

import app.support.AppUtilsKt;
import data.CompanyDataSource;
import http.Interceptor;
import http.Request;
import http.RequestBuilder;
import http.Response;
import pipeline.Chain;
import tokens.TokenStorage;
import telemetry.Telemetry;

/**
 * Records the request target in telemetry, then adds a bearer token when one is stored.
 */
public final class EndpointAuthInterceptor implements Interceptor {

    public final TokenStorage tokenStorage;

    public EndpointAuthInterceptor(TokenStorage tokenStorage2) {
        AppUtilsKt.checkNotNullParameter(tokenStorage2, "tokenStorage");
        this.tokenStorage = tokenStorage2;
    }

    @Override
    public final Response intercept(Chain chain) {
        Telemetry instance = Telemetry.getInstance();
        CompanyDataSource source = chain.source;
        String endpoint = ((String) source.baseUrl) + ": " + ((Request) source.request);
        // This is written before the request proceeds, so the value is set even if the call later
        // fails.
        instance.core.setValue("api_endpoint", endpoint);
        RequestBuilder newBuilder = source.newBuilder();
        String token = this.tokenStorage.getAccessToken();
        // An empty token sends the request with no Authorization header rather than with a bare
        // "Bearer ".
        if (token.length() > 0) {
            newBuilder.header("Authorization", "Bearer ".concat(token));
        }
        return chain.proceed(newBuilder.build());
    }
}
