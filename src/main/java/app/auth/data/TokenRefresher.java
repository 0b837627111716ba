/*
 * Holds the two collaborators a token refresh needs: an AuthTokenApi and a TokenStorage, each in a
 * final public field. The class has no behavior beyond its constructor, so both references stay
 * fixed once set.
 */
package app.auth.data;

import app.support.a1_2;

import wallet.auth.AuthTokenApi;

import tokens.TokenStorage;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRefresher {

    public final AuthTokenApi refreshTokenApi;
    public final TokenStorage tokenStorage;

    /**
     * Both dependencies pass through Intrinsics.checkNotNullParameter before being stored in final fields.
     */
    public TokenRefresher(AuthTokenApi refreshTokenApi, TokenStorage tokenStorage) {
        Intrinsics.checkNotNullParameter(refreshTokenApi, "refreshTokenApi");
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        this.refreshTokenApi = refreshTokenApi;
        this.tokenStorage = tokenStorage;
    }
}
