/*
 * Sits in an OkHttp interceptor chain and alters nothing: the response, or any IOException, comes
 * straight from the next link.
 */
package app.core.selector;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class FlowSelector implements Interceptor {
    // Passes the request on unchanged.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
