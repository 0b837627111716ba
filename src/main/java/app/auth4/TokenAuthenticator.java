/*
 * Decides how an OkHttp call that was refused for authentication is retried with a bearer token.
 * authenticate gives up (returns null) unless the refused request carried a "Bearer "
 * Authorization header. Under a lock shared by every instance, it compares that request's token
 * with the one in TokenStorage. If they differ, it resends with the stored token; otherwise, on a
 * 401 with a non-blank refresh token, it runs RefreshCoroutine and resends with the token that
 * returns.
 */
package app.auth4;

import app.auth.data.TokenRefresher;
import app.collections.CollectionsKt;
import credentials.CredentialsStore;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import app.logging.AppLogger;
import tokens.TokenStorage;
import app.support.AppUtilsKt;
import kotlin.text.StringsKt;

public final class TokenAuthenticator implements Authenticator {
    // Serializes token refreshes across concurrent requests.
    public static final Object LOCK = new Object();
    public final TokenStorage tokenStorage;
    public final TokenRefresher refreshTokenRepo;

    public TokenAuthenticator(TokenStorage tokenStorage, TokenRefresher refreshTokenRepo) {
        AppUtilsKt.checkNotNullParameter(tokenStorage, "tokenStorage");
        AppUtilsKt.checkNotNullParameter(refreshTokenRepo, "refreshTokenRepo");
        this.tokenStorage = tokenStorage;
        this.refreshTokenRepo = refreshTokenRepo;
    }

    /**
     * Rebuilds the refused response's request with a single Authorization header set to "Bearer "
     * plus str; the original request object is left as it was.
     */
    public static Request withBearerToken(String str, Response response2) {
        Request.Builder builder = response2.request().newBuilder();
        // Removing first matters because addHeader appends, so without it the retry would carry
        // both the old and the new Authorization values.
        builder.removeHeader("Authorization");
        builder.addHeader("Authorization", "Bearer " + str);
        return builder.build();
    }

    @Override
    public final Request authenticate(Route route, Response response) throws java.io.IOException {
        AppUtilsKt.checkNotNullParameter(response, "response");
        String authorization = response.request().header("Authorization");
        if (authorization == null) {
            return null;
        }
        // The prefix match is case-sensitive, so "bearer x" or any other scheme is not retried.
        if (!StringsKt.startsWith(authorization, "Bearer ", false)) {
            return null;
        }
        // LOCK is static, so concurrent refusals on any instance queue here and compare tokens one
        // at a time.
        synchronized (LOCK) {
            String currentToken = tokenStorage.getAccessToken();
            String requestAuthorization = response.request().header("Authorization");
            String requestToken;
            if (requestAuthorization != null) {
                // For the header "Bearer abc" this yields "abc"; the third argument is returned
                // whole if the delimiter were absent.
                requestToken = StringsKt.substringAfter(requestAuthorization, "Bearer ", requestAuthorization);
            } else {
                requestToken = null;
            }
            // The token was already refreshed by another request: retry with the stored one.
            if (requestToken != null && !AppUtilsKt.equalsNullable(currentToken, requestToken)) {
                return withBearerToken(currentToken, response);
            }
            CredentialsStore credentialsStore = tokenStorage.credentialsStore;
            String token = (String) credentialsStore.refreshTokenDelegate.getValue(credentialsStore, CredentialsStore.PROPERTIES[1]);
            // A 407 or other non-401 code, or a blank refresh token, ends the retry chain with
            // null.
            if (response.code() != 401 || StringsKt.isBlank(token)) {
                return null;
            }
            String newToken;
            try {
                // runBlocking holds the OkHttp thread, and LOCK with it, until the coroutine
                // finishes.
                newToken = (String) CollectionsKt.runBlocking(new RefreshCoroutine(this));
            } catch (InterruptedException interrupted) {
                // An interrupted wait fails the call as OkHttp's own interrupted I/O does.
                throw new java.io.InterruptedIOException();
            }
            AppLogger.INSTANCE.debug("newTokenReceived");
            return withBearerToken(newToken, response);
        }
    }
}
