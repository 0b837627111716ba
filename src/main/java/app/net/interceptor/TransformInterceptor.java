package app.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp's logging interceptor under the code's name: the wiring builds it with its defaults
 * (the 1 is the mask of defaulted arguments: the platform logger), so it logs nothing until a
 * level is set.
 */
public final class TransformInterceptor implements Interceptor {
    public final HttpLoggingInterceptor delegate;

    public TransformInterceptor(int defaultsMask) {
        this.delegate = new HttpLoggingInterceptor();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
