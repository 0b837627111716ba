package interceptors;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The main client's request log, at the level its int gives: 0 logs nothing (the level of a
 * release build), any other level logs each request's method and URL and its answer's code.
 */
public final class SimpleInterceptor implements Interceptor {
    public final int level;

    public SimpleInterceptor(int level) {
        this.level = level;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (level == 0) {
            return chain.proceed(request);
        }
        Log.d("OkHttp", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("OkHttp", "<-- " + response.code() + " " + request.url());
        return response;
    }
}
