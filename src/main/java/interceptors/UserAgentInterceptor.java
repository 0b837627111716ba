package interceptors;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the app's user agent (app name and version, the device's Android version, the HTTP
 * client) as the User-Agent header of each request.
 */
public final class UserAgentInterceptor implements Interceptor {
    public final Context context;
    public final String userAgent;

    public UserAgentInterceptor(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }
}
