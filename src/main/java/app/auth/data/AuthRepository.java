package app.auth.data;

import app.support.a1_2;

import wallet.auth.AuthApi;

import tokens.TokenStorage;

import prefs.AppPrefs;

import app.mapping.PushSdkAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRepository {

    public final AuthApi authApi;
    public final TokenStorage tokenStorage;
    public final AppPrefs cache;
    public final PushSdkAdapter clock;

    /**
     * Only authApi and tokenStorage pass through Intrinsics.checkNotNullParameter. cache and clock are stored without that
     * call.
     */
    public AuthRepository(AuthApi authApi, TokenStorage tokenStorage, AppPrefs cache, PushSdkAdapter clock) {
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        this.authApi = authApi;
        this.tokenStorage = tokenStorage;
        this.cache = cache;
        this.clock = clock;
    }

    // The app's preferences, under the name that the sign-in state reads them by.
    public AppPrefs getPreferences() {
        return cache;
    }
}
