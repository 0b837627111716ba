package interceptors;

import java.io.IOException;
import java.util.List;

import navigation.OtpConfirmRoute;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Prepares the requests of the routes that its preparers name (the confirmation of the sign-in
 * code): such a request is what gets the session, so it goes out without the session header that
 * the earlier interceptor added from a stored, possibly stale, token.
 */
public final class RequestPreparerInterceptor implements Interceptor {
    public final List preparers;

    public RequestPreparerInterceptor(List preparers) {
        this.preparers = preparers;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().encodedPath();
        for (Object preparer : preparers) {
            if (preparer instanceof OtpConfirmRoute && path.endsWith("/" + ((OtpConfirmRoute) preparer).path)) {
                request = request.newBuilder().removeHeader("Authorization").build();
            }
        }
        return chain.proceed(request);
    }
}
