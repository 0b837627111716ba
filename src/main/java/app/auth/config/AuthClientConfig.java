/*
 * Bundles the token storage, preferences, config API, value holder and application context behind
 * AuthConfigProvider, keeping each in a public final field with no behaviour of its own.
 */
package app.auth.config;

import android.content.Context;


import app.support.AppUtilsKt;

import authapi.AuthConfigProvider;
import authconfig.AuthConfigApi;
import holders.ValueHolder;

import prefs.AppPrefs;


import tokens.TokenStorage;

public final class AuthClientConfig implements AuthConfigProvider {

    public final Context applicationContext;
    public final TokenStorage tokenStorage;
    public final AppPrefs appPrefs;
    public final AuthConfigApi preferencesManager;
    public final ValueHolder eventDispatcher;

    public AuthClientConfig(
            TokenStorage tokenStorage,
            AppPrefs appPrefs,
            AuthConfigApi preferencesManager,
            ValueHolder eventDispatcher,
            Context applicationContext) {
        // Only tokenStorage and applicationContext are null-checked; appPrefs, preferencesManager
        // and eventDispatcher are stored as passed.
        AppUtilsKt.checkNotNullParameter(tokenStorage, "tokenStorage");
        AppUtilsKt.checkNotNullParameter(applicationContext, "applicationContext");
        this.applicationContext = applicationContext;
        this.tokenStorage = tokenStorage;
        this.appPrefs = appPrefs;
        this.preferencesManager = preferencesManager;
        this.eventDispatcher = eventDispatcher;
    }

}
