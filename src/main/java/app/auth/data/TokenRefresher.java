package app.auth.data;

import app.support.a1_2;

import wallet.auth.AuthTokenApi;

import tokens.TokenStorage;

public final class TokenRefresher {

    public final AuthTokenApi refreshTokenApi;
    public final TokenStorage tokenStorage;

    /**
     * Both dependencies pass through a1_2.h before being stored in final fields.
     */
    public TokenRefresher(AuthTokenApi refreshTokenApi, TokenStorage tokenStorage) {
        a1_2.h(refreshTokenApi, "refreshTokenApi");
        a1_2.h(tokenStorage, "tokenStorage");
        this.refreshTokenApi = refreshTokenApi;
        this.tokenStorage = tokenStorage;
    }
}
