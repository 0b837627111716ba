package app.core.selector;

import app.http.Interceptor;
import app.http.Response2;
import app.http.internal.Chain;

/**
 * Holds no state, so a single instance can sit in any chain.
 */
public final class FlowSelector implements Interceptor {
    // Passes the request on unchanged.
    @Override
    public final Response2 intercept(Chain chain) {
        return chain.proceed(chain.request);
    }
}
