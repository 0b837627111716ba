/*
 * Implements SecurityRepository by forwarding each suspend operation to a function in
 * AuthViewModelOperationsKt, passing itself so those functions can reach the repositories, the PIN
 * store, the caches, analytics and push tokens through its public fields. The continuation is
 * passed on unchanged, so whatever those functions return goes back to the caller as is. PIN check
 * outcomes are exposed through the pinChecks shared flow.
 */
package pin;

import app.support.a1_2;

import analytics6.AuthorizationAnalytics;

import app.auth.data.AuthRepository;

import base.BaseInteractor;

import app.feature.cache.FeatureCacheRegistry;

import app.analytics.client.AnalyticsClientManager;

import app.push2.PushTokenRepository;

import ru.selvotec.core.data.security.Pinkman;

import app.common.result.Result;

import autoregistration.AutoregistrationModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the authentication, PIN, cache, analytics and push dependencies; every field given to the
 * constructor is final and keeps exactly the instance passed in.
 */
public final class AuthViewModel extends BaseInteractor implements SecurityRepository {
    public final AuthRepository authRepo;
    /**
     * IsValidPinLambda casts this to SecureStorage, so a Pinkman of another kind fails there with
     * ClassCastException.
     */
    public final Pinkman pinStore;
    public final FeatureCacheRegistry cacheHolder;
    public final AuthorizationAnalytics authAnalytics;
    public final AnalyticsClientManager analyticsClientManager;
    public final PushTokenRepository pushServiceManager;
    /** The outcome of each PIN check, for pinCheckResults; the latest one waits for a late reader. */
    public final MutableSharedFlow<Boolean> pinChecks = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public AuthViewModel(AuthRepository authRepo, Pinkman pinkman, FeatureCacheRegistry cacheHolder, AuthorizationAnalytics authAnalytics, AnalyticsClientManager analyticsClientManager, PushTokenRepository pushServiceManager) {
        // Each argument goes through Intrinsics.checkNotNullParameter with its own parameter name before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(authRepo, "authRepo");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        Intrinsics.checkNotNullParameter(authAnalytics, "authAnalytics");
        Intrinsics.checkNotNullParameter(analyticsClientManager, "analyticsClientManager");
        Intrinsics.checkNotNullParameter(pushServiceManager, "pushServiceManager");
        this.authRepo = authRepo;
        this.pinStore = pinkman;
        this.cacheHolder = cacheHolder;
        this.authAnalytics = authAnalytics;
        this.analyticsClientManager = analyticsClientManager;
        this.pushServiceManager = pushServiceManager;
    }

    // The sign-in operations of repository.Repository, carried out in AuthViewModelOperations.kt.
    @Override
    public Object requestAuthFromInput(String phone, Continuation<? super Result<String>> continuation) {
        return AuthViewModelOperationsKt.sendOtp(this, phone, continuation);
    }

    @Override
    public Object requestAuth(String phone, Continuation<? super Result<AutoregistrationModel>> continuation) {
        // Unlike the other sign-in calls, this one yields an AutoregistrationModel inside its
        // Result.
        return AuthViewModelOperationsKt.autoregistration(this, phone, continuation);
    }

    @Override
    public Object securityToken(String phone, Continuation<? super Result<String>> continuation) {
        return AuthViewModelOperationsKt.sendOtp(this, phone, continuation);
    }

    @Override
    public Object validate(String hash, String code, Continuation<? super Result<Unit>> continuation) {
        // hash and code are passed to confirmOtp in that order.
        return AuthViewModelOperationsKt.confirmOtp(this, hash, code, continuation);
    }

    @Override
    public Object checkPin(String pin, Continuation<? super Result<Boolean>> continuation) {
        // checkPin reports the check as Result<Boolean>, while verifyPinCode below hands the pin
        // to keepPin and yields Result<Unit>.
        return AuthViewModelOperationsKt.checkPinWithStore(this, pin, continuation);
    }

    @Override
    public Object verifyPinCode(String pin, Continuation<? super Result<Unit>> continuation) {
        return AuthViewModelOperationsKt.keepPin(this, pin, continuation);
    }

    @Override
    public Object getAuthState(Continuation<? super Result<Boolean>> continuation) {
        // Returns the Result<Boolean> that sessionState produces; no field of this class is read
        // here.
        return AuthViewModelOperationsKt.sessionState(this, continuation);
    }

    @Override
    public Object authorizeWithBiometric(Continuation<? super Result<Unit>> continuation) {
        // openKeptSession gets only this object and the continuation; no PIN or phone is passed.
        return AuthViewModelOperationsKt.openKeptSession(this, continuation);
    }

    @Override
    public Flow<Boolean> getPinCheckResults() {
        // The mutable flow is returned typed as a read-only Flow, so callers of this interface
        // only collect.
        return pinChecks;
    }

    @Override
    public Object logout(Continuation<? super Unit> continuation) {
        // logout completes with plain Unit rather than a Result.
        return AuthViewModelOperationsKt.endSession(this, continuation);
    }
}
