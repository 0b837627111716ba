package app.auth.config;

import android.content.Context;

import app.appset.EventDispatcher;

import app.support.AppUtilsKt;

import authapi.AuthConfigProvider;

import prefs.AppPrefs;

import session.SessionStore;

import tokens.TokenStorage;

public final class AuthClientConfig implements AuthConfigProvider {

    public final Context applicationContext;
    public final TokenStorage tokenStorage;
    public final AppPrefs appPrefs;
    public final SessionStore preferencesManager;
    public final EventDispatcher eventDispatcher;

    public AuthClientConfig(
            TokenStorage tokenStorage,
            AppPrefs appPrefs,
            SessionStore preferencesManager,
            EventDispatcher eventDispatcher,
            Context applicationContext) {
        // Only tokenStorage and applicationContext are checked for null. appPrefs,
        // preferencesManager and eventDispatcher are stored as given and may be null.
        AppUtilsKt.checkNotNullParameter(tokenStorage, "tokenStorage");
        AppUtilsKt.checkNotNullParameter(applicationContext, "applicationContext");
        this.applicationContext = applicationContext;
        this.tokenStorage = tokenStorage;
        this.appPrefs = appPrefs;
        this.preferencesManager = preferencesManager;
        this.eventDispatcher = eventDispatcher;
    }

}
